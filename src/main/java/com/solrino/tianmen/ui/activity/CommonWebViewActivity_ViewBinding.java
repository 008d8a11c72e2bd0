/*
 * Binds CommonWebViewActivity's views with ButterKnife. The constructor looks each id up in the
 * source view, stores it on the activity's fields, and wires five toolbar containers to
 * target.onClick through debouncing listeners. The clickable views are also kept in this object's
 * fields so that unbind can detach their listeners. unbind clears the activity's fields and
 * listeners, then lets BaseMvpActivity_ViewBinding release the base bindings; a second call throws
 * because target is already null.
 */
package com.solrino.tianmen.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity_ViewBinding;

import wendu.dsbridge.DWebView;

public class CommonWebViewActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private CommonWebViewActivity target;

  private View viewRightRefresh;

  private View viewLeft2;

  private View viewRightFocus;

  private View viewRightShare;

  private View viewLeft;

  @UiThread
  public CommonWebViewActivity_ViewBinding(CommonWebViewActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWebViewActivity_ViewBinding(final CommonWebViewActivity target, View source) {
    // The base bindings come from BaseMvpActivity_ViewBinding; this class binds only
    // CommonWebViewActivity's own views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException when the id is absent from source or
    // the view is not of the given class, so every id here must exist in the inflated layout.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    target.mIvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_right_refresh, "field 'mIvRefresh'", ImageView.class);
    // Looked up without a type first because the same view is both cast into mFlRefresh and kept
    // in viewRightRefresh for its click listener.
    view = Utils.findRequiredView(source, R.id.toolbar_right_refresh, "field 'mFlRefresh' and method 'onClick'");
    target.mFlRefresh = Utils.castView(view, R.id.toolbar_right_refresh, "field 'mFlRefresh'", FrameLayout.class);
    viewRightRefresh = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // runs, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same target.onClick, which must tell the buttons apart by
        // the clicked view.
        target.onClick(v);
      }
    });
    target.ivBuildingIcon = Utils.findRequiredViewAsType(source, R.id.iv_building_icon, "field 'ivBuildingIcon'", ImageView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'mFrameLayout'", FrameLayout.class);
    target.dwebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'dwebView'", DWebView.class);
    target.mIvLeft2 = Utils.findRequiredViewAsType(source, R.id.iv_left_2, "field 'mIvLeft2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left_2, "field 'mFlLeft2' and method 'onClick'");
    target.mFlLeft2 = Utils.castView(view, R.id.toolbar_left_2, "field 'mFlLeft2'", FrameLayout.class);
    viewLeft2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivFocusStatus = Utils.findRequiredViewAsType(source, R.id.iv_focus_status, "field 'ivFocusStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right_focus, "field 'flFocus' and method 'onClick'");
    target.flFocus = Utils.castView(view, R.id.toolbar_right_focus, "field 'flFocus'", FrameLayout.class);
    viewRightFocus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_share, "field 'flShare' and method 'onClick'");
    target.flShare = Utils.castView(view, R.id.toolbar_right_share, "field 'flShare'", FrameLayout.class);
    viewRightShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // toolbar_left has a click handler but no activity field, so it is kept only here for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommonWebViewActivity target = this.target;
    // Clearing target first makes any later unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.mToolbar = null;
    target.mTitle = null;
    target.mProgressBar = null;
    target.mIvRefresh = null;
    target.mFlRefresh = null;
    target.ivBuildingIcon = null;
    target.mFrameLayout = null;
    target.dwebView = null;
    target.mIvLeft2 = null;
    target.mFlLeft2 = null;
    target.ivFocusStatus = null;
    target.flFocus = null;
    target.flShare = null;

    // Listeners are removed so the views no longer hold the activity through the captured target.
    viewRightRefresh.setOnClickListener(null);
    viewRightRefresh = null;
    viewLeft2.setOnClickListener(null);
    viewLeft2 = null;
    viewRightFocus.setOnClickListener(null);
    viewRightFocus = null;
    viewRightShare.setOnClickListener(null);
    viewRightShare = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;

    super.unbind();
  }
}
