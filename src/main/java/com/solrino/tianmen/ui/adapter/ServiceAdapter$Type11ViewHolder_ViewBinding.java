/*
 * Looks up the seven views of a Type11 row (icon, title, title bar, grid, pager, marquee and dot
 * indicator) and assigns them to the fields of ServiceAdapter.Type11ViewHolder; unbind reverses
 * this. The holder's constructor triggers this through ButterKnife.bind, so the fields are set
 * before ServiceAdapter binds data to them.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.view.MyGridView;
import com.solrino.tianmen.view.UPMarqueeView;
import com.mazenrashed.dotsindicator.DotsIndicator;

public class ServiceAdapter$Type11ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; cleared by unbind, which is how a repeated unbind is detected.
   */
  private ServiceAdapter.Type11ViewHolder target;

  @UiThread
  public ServiceAdapter$Type11ViewHolder_ViewBinding(ServiceAdapter.Type11ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", MyGridView.class);
    // viewPager and dotsIndicator are the views that addRecomBookOrLive pages through and keeps in
    // step. A missing id makes creating the holder throw.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mUPMarqueeView = Utils.findRequiredViewAsType(source, R.id.umv_msg, "field 'mUPMarqueeView'", UPMarqueeView.class);
    target.dotsIndicator = Utils.findRequiredViewAsType(source, R.id.dots_indicator, "field 'dotsIndicator'", DotsIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAdapter.Type11ViewHolder target = this.target;
    // A second unbind throws instead of nulling fields of a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tv_title = null;
    target.ll_title = null;
    target.gridView = null;
    target.viewPager = null;
    target.mUPMarqueeView = null;
    target.dotsIndicator = null;
  }
}
