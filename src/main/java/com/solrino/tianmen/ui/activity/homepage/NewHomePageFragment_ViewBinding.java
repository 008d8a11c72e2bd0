/*
 * Attaches NewHomePageFragment's views from a given root and later detaches them. The constructor
 * looks up each required view by id, casts it to the field's type and stores it on the fragment.
 * It then gives the search box and the more-news text a debouncing listener that forwards to
 * onViewClicked. The binding keeps the fragment and those two views so that unbind, which may run
 * only once, can clear every field and listener.
 */
package com.solrino.tianmen.ui.activity.homepage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mazenrashed.dotsindicator.DotsIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solrino.tianmen.R;

/**
 * ButterKnife binding for NewHomePageFragment: the eight bound views, and the search box and the
 * "more news" link wired to onViewClicked.
 */
public class NewHomePageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind treats its null value as the sign of a second call.
   */
  private NewHomePageFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View searchView;

  private View moreNewsView;

  @UiThread
  public NewHomePageFragment_ViewBinding(final NewHomePageFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the text argument
    // names the field in that error.
    target.rlBannerContainer = Utils.findRequiredViewAsType(source, R.id.rl_banner_container, "field 'rlBannerContainer'", RelativeLayout.class);
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", ViewPager.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_service, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewNews = Utils.findRequiredViewAsType(source, R.id.recyclerview_news, "field 'mRecyclerViewNews'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.dotsIndicator = Utils.findRequiredViewAsType(source, R.id.dots_indicator, "field 'dotsIndicator'", DotsIndicator.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    searchView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Both views route to the same
    // onViewClicked, which receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_news, "method 'onViewClicked'");
    moreNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws IllegalStateException above instead of
    // touching views that are already nulled.
    this.target = null;

    target.rlBannerContainer = null;
    target.vpBanner = null;
    target.tvCity = null;
    target.mRecyclerView = null;
    target.mRecyclerViewNews = null;
    target.mSmartRefreshLayout = null;
    target.dotsIndicator = null;
    target.homeTitle = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // listeners, which capture target.
    searchView.setOnClickListener(null);
    searchView = null;
    moreNewsView.setOnClickListener(null);
    moreNewsView = null;
  }
}
