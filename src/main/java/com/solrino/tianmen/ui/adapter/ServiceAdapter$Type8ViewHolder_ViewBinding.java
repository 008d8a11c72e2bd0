/*
 * Binds a Type8 row's icon, title, title bar, pager, marquee, dot indicator and more label to
 * ServiceAdapter.Type8ViewHolder. unbind clears these seven fields and fails if it is repeated.
 * ButterKnife.bind in the holder's constructor creates this object.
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
import com.solrino.tianmen.view.UPMarqueeView;
import com.mazenrashed.dotsindicator.DotsIndicator;

public class ServiceAdapter$Type8ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind clears it so a repeated call can be rejected.
   */
  private ServiceAdapter.Type8ViewHolder target;

  @UiThread
  public ServiceAdapter$Type8ViewHolder_ViewBinding(ServiceAdapter.Type8ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    // setType8Data resizes this pager, fills it with three-row pages and keeps dotsIndicator on
    // the selected page, so these ids must exist in the Type8 layout.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mUPMarqueeView = Utils.findRequiredViewAsType(source, R.id.umv_msg, "field 'mUPMarqueeView'", UPMarqueeView.class);
    target.dotsIndicator = Utils.findRequiredViewAsType(source, R.id.dots_indicator, "field 'dotsIndicator'", DotsIndicator.class);
    // tv_more is the label that setType8Data shows only when there is more than one page.
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAdapter.Type8ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tv_title = null;
    target.ll_title = null;
    target.mViewPager = null;
    target.mUPMarqueeView = null;
    target.dotsIndicator = null;
    target.tv_more = null;
  }
}
