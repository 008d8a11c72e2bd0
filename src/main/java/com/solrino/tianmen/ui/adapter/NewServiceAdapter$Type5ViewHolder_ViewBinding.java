/*
 * Connects a Type5ViewHolder's picture, title and description views to its row, and later
 * disconnects them. ButterKnife.bind in the holder's constructor creates this binding. unbind may
 * run only once.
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

public class NewServiceAdapter$Type5ViewHolder_ViewBinding implements Unbinder {
  private NewServiceAdapter.Type5ViewHolder target;

  @UiThread
  public NewServiceAdapter$Type5ViewHolder_ViewBinding(NewServiceAdapter.Type5ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // another type.
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewServiceAdapter.Type5ViewHolder target = this.target;
    // A second unbind throws. target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.tv_title = null;
    target.tv_desc = null;
  }
}
