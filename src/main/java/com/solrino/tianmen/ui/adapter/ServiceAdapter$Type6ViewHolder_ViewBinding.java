/*
 * Binds the icon, title, title bar, pager and dot indicator of a Type6 row to
 * ServiceAdapter.Type6ViewHolder, and clears them on unbind. ButterKnife.bind in the holder's
 * constructor creates this object; Type6 rows bind no marquee view.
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
import com.mazenrashed.dotsindicator.DotsIndicator;

public class ServiceAdapter$Type6ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind.
   */
  private ServiceAdapter.Type6ViewHolder target;

  @UiThread
  public ServiceAdapter$Type6ViewHolder_ViewBinding(ServiceAdapter.Type6ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    // setType6Data fills this pager with pages of three and keeps dotsIndicator in step with it,
    // so both ids must be in the Type6 layout or the lookup throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.dotsIndicator = Utils.findRequiredViewAsType(source, R.id.dots_indicator, "field 'dotsIndicator'", DotsIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAdapter.Type6ViewHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tv_title = null;
    target.ll_title = null;
    target.viewPager = null;
    target.dotsIndicator = null;
  }
}
