/*
 * Binds HomePageFragment's view fields and click handlers to views found under a source view, and
 * clears them again on unbind. The constructor looks up each required view by id and casts it to
 * the field's type. It then wires three clickable views to the fragment's single onViewClicked,
 * which must tell them apart by view id. The clickable views are kept in fields so unbind can
 * detach their listeners. unbind may run only once; a second call throws.
 */
package com.solrino.tianmen.ui.activity.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.view.MyScrollView;
import com.mazenrashed.dotsindicator.DotsIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; its being null marks the bindings as cleared.
   */
  private HomePageFragment target;

  /**
   * Held only so unbind can remove the click listener; the next two fields serve the same purpose.
   */
  private View llSearchView;

  private View tvMoreNewsView;

  private View tvMoreNews1View;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent under source or the
    // view has another type, so the fragment's layout must contain every id bound here.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rlBannerContainer = Utils.findRequiredViewAsType(source, R.id.rl_banner_container, "field 'rlBannerContainer'", RelativeLayout.class);
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", ViewPager.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_service, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewNews = Utils.findRequiredViewAsType(source, R.id.recyclerview_news, "field 'mRecyclerViewNews'", RecyclerView.class);
    target.llNews1 = Utils.findRequiredViewAsType(source, R.id.ll_news1, "field 'llNews1'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", MyScrollView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.dotsIndicator = Utils.findRequiredViewAsType(source, R.id.dots_indicator, "field 'dotsIndicator'", DotsIndicator.class);
    // Only the view is needed here, not a field on the fragment; the string names the method in
    // the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    // DebouncingOnClickListener passes a click to doClick only while no other debounced click is
    // being handled, so rapid taps across these views do not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_news, "method 'onViewClicked'");
    tvMoreNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_news1, "method 'onViewClicked'");
    tvMoreNews1View = view;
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
    HomePageFragment target = this.target;
    // Read into a local and checked first, so a second unbind fails at once instead of writing
    // nulls into a fragment that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to this view tree.
    target.tvCity = null;
    target.mSmartRefreshLayout = null;
    target.rlBannerContainer = null;
    target.vpBanner = null;
    target.mRecyclerView = null;
    target.mRecyclerViewNews = null;
    target.llNews1 = null;
    target.mScrollView = null;
    target.rl_title = null;
    target.dotsIndicator = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the fragment reachable from the views.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    tvMoreNewsView.setOnClickListener(null);
    tvMoreNewsView = null;
    tvMoreNews1View.setOnClickListener(null);
    tvMoreNews1View = null;
  }
}
