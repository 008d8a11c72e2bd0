/*
 * Connects MainActivity's view fields and click handler to the laid-out views. The constructor
 * looks up each required view by id and adds a debouncing click listener to each of the four tab
 * containers, all routed to onViewClicked. The containers are kept so unbind can detach the
 * listeners, and unbind also nulls the activity's view fields; unbind may be called only once.
 */
package com.solrino.tianmen.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private MainActivity target;

  /**
   * The container views are kept only so unbind can remove their listeners.
   */
  private View homepageTabView;

  private View serviceTabView;

  private View featureTabView;

  private View myTabView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, which holds the whole content tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // The base class binds its own fields before these.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted string names the field in that error.
    target.mImgHomepageIcon = Utils.findRequiredViewAsType(source, R.id.img_homepage_icon, "field 'mImgHomepageIcon'", ImageView.class);
    target.mTvHomepage = Utils.findRequiredViewAsType(source, R.id.tv_homepage, "field 'mTvHomepage'", TextView.class);
    target.mImgServiceIcon = Utils.findRequiredViewAsType(source, R.id.img_service_icon, "field 'mImgServiceIcon'", ImageView.class);
    target.mTvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'mTvService'", TextView.class);
    target.mImgFeatureIcon = Utils.findRequiredViewAsType(source, R.id.img_feature_icon, "field 'mImgFeatureIcon'", ImageView.class);
    target.mTvFeature = Utils.findRequiredViewAsType(source, R.id.tv_feature, "field 'mTvFeature'", TextView.class);
    target.mImgMyIcon = Utils.findRequiredViewAsType(source, R.id.img_my_icon, "field 'mImgMyIcon'", ImageView.class);
    target.mTvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'mTvMy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_homepage, "method 'onViewClicked'");
    homepageTabView = view;
    // The debouncing listener drops a click that follows another before it re-enables, so a double
    // tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked container is passed through so that the switch in onViewClicked can pick the
        // tab by its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onViewClicked'");
    serviceTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feature, "method 'onViewClicked'");
    featureTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my, "method 'onViewClicked'");
    myTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHomepageIcon = null;
    target.mTvHomepage = null;
    target.mImgServiceIcon = null;
    target.mTvService = null;
    target.mImgFeatureIcon = null;
    target.mTvFeature = null;
    target.mImgMyIcon = null;
    target.mTvMy = null;

    // Removing the listeners drops their references back to the activity.
    homepageTabView.setOnClickListener(null);
    homepageTabView = null;
    serviceTabView.setOnClickListener(null);
    serviceTabView = null;
    featureTabView.setOnClickListener(null);
    featureTabView = null;
    myTabView.setOnClickListener(null);
    myTabView = null;

    // Base-class bindings are cleared last.
    super.unbind();
  }
}
