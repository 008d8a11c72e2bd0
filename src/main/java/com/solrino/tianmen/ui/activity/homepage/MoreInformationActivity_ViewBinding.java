/*
 * A ButterKnife binding that looks up each required view by id and assigns it to the activity's
 * annotated fields. It wires the type-manager icon and the refresh text to onViewClicked through
 * debouncing click listeners. unbind clears those fields and listeners, and the superclass binding
 * handles the base activity's views.
 */
package com.solrino.tianmen.ui.activity.homepage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity_ViewBinding;

public class MoreInformationActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private MoreInformationActivity target;

  private View ivTypeManagerView;

  private View tvRefreshView;

  @UiThread
  public MoreInformationActivity_ViewBinding(MoreInformationActivity target) {
    // Binds against the window's decor view, so the lookups search the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreInformationActivity_ViewBinding(final MoreInformationActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing view or one of the wrong type throws, and the message names the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llHasNetwork = Utils.findRequiredViewAsType(source, R.id.ll_has_network, "field 'llHasNetwork'", LinearLayout.class);
    target.llHasNoData = Utils.findRequiredViewAsType(source, R.id.ll_has_no_data, "field 'llHasNoData'", LinearLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
    View view;
    // The two click views are kept in fields so that unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_type_manager, "method 'onViewClicked'");
    ivTypeManagerView = view;
    // Taps that follow each other closely are debounced, so a double tap does not open the manager
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MoreInformationActivity target = this.target;
    // A second call throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.llHasNetwork = null;
    target.llHasNoData = null;
    target.llNoNetwork = null;

    ivTypeManagerView.setOnClickListener(null);
    ivTypeManagerView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;

    super.unbind();
  }
}
