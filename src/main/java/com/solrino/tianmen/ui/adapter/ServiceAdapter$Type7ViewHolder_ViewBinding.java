/*
 * Binds the icon, title, title bar, grid and marquee of a Type7 row to
 * ServiceAdapter.Type7ViewHolder; unbind nulls the same fields, and only once. The holder's
 * constructor starts this through ButterKnife.bind.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.view.MyGridView;
import com.solrino.tianmen.view.UPMarqueeView;

public class ServiceAdapter$Type7ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind.
   */
  private ServiceAdapter.Type7ViewHolder target;

  @UiThread
  public ServiceAdapter$Type7ViewHolder_ViewBinding(ServiceAdapter.Type7ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or names a view of another class.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    // The grid lands in the field gv, while the Type9 and Type10 holders name the same id
    // gridView.
    target.gv = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gv'", MyGridView.class);
    target.mUPMarqueeView = Utils.findRequiredViewAsType(source, R.id.umv_msg, "field 'mUPMarqueeView'", UPMarqueeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAdapter.Type7ViewHolder target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tv_title = null;
    target.ll_title = null;
    target.gv = null;
    target.mUPMarqueeView = null;
  }
}
