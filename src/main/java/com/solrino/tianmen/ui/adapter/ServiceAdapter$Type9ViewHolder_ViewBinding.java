/*
 * Binds the icon, title, title bar, grid and marquee of a Type9 row to
 * ServiceAdapter.Type9ViewHolder, and nulls them on unbind. ButterKnife.bind creates this object
 * in the holder's constructor, before setType9Data runs.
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

public class ServiceAdapter$Type9ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind.
   */
  private ServiceAdapter.Type9ViewHolder target;

  @UiThread
  public ServiceAdapter$Type9ViewHolder_ViewBinding(ServiceAdapter.Type9ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    // The grid must be a MyGridView; setType9Data gives it a ServiceType4Adapter. A missing or
    // mismatched id throws here.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", MyGridView.class);
    target.mUPMarqueeView = Utils.findRequiredViewAsType(source, R.id.umv_msg, "field 'mUPMarqueeView'", UPMarqueeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAdapter.Type9ViewHolder target = this.target;
    // A second unbind throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tv_title = null;
    target.ll_title = null;
    target.gridView = null;
    target.mUPMarqueeView = null;
  }
}
