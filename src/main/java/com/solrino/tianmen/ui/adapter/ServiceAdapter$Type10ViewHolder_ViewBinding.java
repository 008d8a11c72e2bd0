/*
 * Fills the view fields of a ServiceAdapter.Type10ViewHolder from its inflated row, and clears
 * them again later. The holder's constructor calls ButterKnife.bind, which builds this object.
 * unbind then nulls every field it set and may run only once.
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

public class ServiceAdapter$Type10ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder, kept only so unbind can reach it; null after unbind.
   */
  private ServiceAdapter.Type10ViewHolder target;

  @UiThread
  public ServiceAdapter$Type10ViewHolder_ViewBinding(ServiceAdapter.Type10ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with this id, or if the view is not of the given
    // class, so the Type10 layout must contain all five ids.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", MyGridView.class);
    target.mUPMarqueeView = Utils.findRequiredViewAsType(source, R.id.umv_msg, "field 'mUPMarqueeView'", UPMarqueeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAdapter.Type10ViewHolder target = this.target;
    // A repeated unbind is refused here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tv_title = null;
    target.ll_title = null;
    target.gridView = null;
    target.mUPMarqueeView = null;
  }
}
