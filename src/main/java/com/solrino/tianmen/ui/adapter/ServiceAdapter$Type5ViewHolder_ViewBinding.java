/*
 * Binds the picture, title and description views of a Type5 row to ServiceAdapter.Type5ViewHolder
 * and nulls them on unbind; unlike most rows it has no title bar or marquee.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;

public class ServiceAdapter$Type5ViewHolder_ViewBinding implements Unbinder {
  private ServiceAdapter.Type5ViewHolder target;

  @UiThread
  public ServiceAdapter$Type5ViewHolder_ViewBinding(ServiceAdapter.Type5ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view class makes this throw, which aborts creating the holder.
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAdapter.Type5ViewHolder target = this.target;
    // Rejects a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.tv_title = null;
    target.tv_desc = null;
  }
}
