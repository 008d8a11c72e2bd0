/*
 * Connects a fragment's fields and click handling to the views inside an inflated layout,
 * implementing the ButterKnife Unbinder contract. The constructor looks up each view by id in the
 * source view, writes the typed ones into fields of the target fragment, and attaches a debouncing
 * click listener to fifteen views that forwards every click to the fragment's single
 * onViewClicked(View) method. Views that only carry a listener are kept in private fields here so
 * that unbind() can later remove their listeners. The constructor must run once after inflation,
 * and unbind() once when the fragment's views are torn down.
 */
package com.solrino.tianmen.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.widget.RoundCornerImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMyFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound; it is set to null by unbind(), and null is how a repeated
   * unbind() is detected.
   */
  private NewMyFragment target;

  /**
   * Each of these fields keeps the view that owns a click listener, so unbind() can clear that
   * listener even for views the fragment holds no field for.
   */
  private View tvAuthenticationView;

  private View rciAvatarView;

  private View rlMessageView;

  private View rlCollectionView;

  private View llMyHealthView;

  private View ivInfoView;

  private View llUserInfoAreaView;

  private View rlAffairView;

  private View rlAppointmentView;

  private View llBookshelfView;

  private View llPaymentView;

  private View llAppRecommendView;

  private View llSettingsView;

  private View llMyFocusView;

  private View llLegalPersonInfoView;

  @UiThread
  public NewMyFragment_ViewBinding(final NewMyFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    // One local is reused for every view that gets a listener; its value is copied into the
    // matching private field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_authentication, "field 'tvAuthentication' and method 'onViewClicked'");
    // castView throws if the view found for tv_authentication is not a TextView, so the layout
    // type and the field type must stay in step.
    target.tvAuthentication = Utils.castView(view, R.id.tv_authentication, "field 'tvAuthentication'", TextView.class);
    tvAuthenticationView = view;
    // The debouncing listener suppresses a rapid repeated click, so a double tap opens at most one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same handler with the clicked view, so the fragment must tell
        // the sources apart by v.getId().
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rci_avatar, "field 'rciAvatar' and method 'onViewClicked'");
    target.rciAvatar = Utils.castView(view, R.id.rci_avatar, "field 'rciAvatar'", RoundCornerImageView.class);
    rciAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onViewClicked'");
    // Despite the field's name, the view with id rl_message must be a LinearLayout, or the cast
    // throws.
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", LinearLayout.class);
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collection, "field 'rlCollection' and method 'onViewClicked'");
    target.rlCollection = Utils.castView(view, R.id.rl_collection, "field 'rlCollection'", LinearLayout.class);
    rlCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rcvCards = Utils.findRequiredViewAsType(source, R.id.rcv_cards, "field 'rcvCards'", RecyclerView.class);
    target.tvReadProcess = Utils.findRequiredViewAsType(source, R.id.tv_read_process, "field 'tvReadProcess'", TextView.class);
    target.tvNewVersionHint = Utils.findRequiredViewAsType(source, R.id.tv_new_version_hint, "field 'tvNewVersionHint'", TextView.class);
    // This view is bound only for its click and is not written into the fragment; only
    // llMyHealthView keeps it.
    view = Utils.findRequiredView(source, R.id.ll_my_health, "method 'onViewClicked'");
    llMyHealthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_info, "method 'onViewClicked'");
    ivInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_info_area, "method 'onViewClicked'");
    llUserInfoAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_affair, "method 'onViewClicked'");
    rlAffairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_appointment, "method 'onViewClicked'");
    rlAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bookshelf, "method 'onViewClicked'");
    llBookshelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payment, "method 'onViewClicked'");
    llPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_app_recommend, "method 'onViewClicked'");
    llAppRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settings, "method 'onViewClicked'");
    llSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_focus, "method 'onViewClicked'");
    llMyFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_legal_person_info, "method 'onViewClicked'");
    llLegalPersonInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMyFragment target = this.target;
    // A second call, or a call after the binding has already been cleared, fails here instead of
    // hitting null views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views are released, so any later call sees the binding as
    // already cleared.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.ivRedPoint = null;
    target.tvAuthentication = null;
    target.tvName = null;
    target.tvPhone = null;
    target.rciAvatar = null;
    target.rlMessage = null;
    target.rlCollection = null;
    target.rcvCards = null;
    target.tvReadProcess = null;
    target.tvNewVersionHint = null;

    // Each listener is removed before its reference is dropped, because the listener captures the
    // fragment and would otherwise keep it reachable from the view tree.
    tvAuthenticationView.setOnClickListener(null);
    tvAuthenticationView = null;
    rciAvatarView.setOnClickListener(null);
    rciAvatarView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    rlCollectionView.setOnClickListener(null);
    rlCollectionView = null;
    llMyHealthView.setOnClickListener(null);
    llMyHealthView = null;
    ivInfoView.setOnClickListener(null);
    ivInfoView = null;
    llUserInfoAreaView.setOnClickListener(null);
    llUserInfoAreaView = null;
    rlAffairView.setOnClickListener(null);
    rlAffairView = null;
    rlAppointmentView.setOnClickListener(null);
    rlAppointmentView = null;
    llBookshelfView.setOnClickListener(null);
    llBookshelfView = null;
    llPaymentView.setOnClickListener(null);
    llPaymentView = null;
    llAppRecommendView.setOnClickListener(null);
    llAppRecommendView = null;
    llSettingsView.setOnClickListener(null);
    llSettingsView = null;
    llMyFocusView.setOnClickListener(null);
    llMyFocusView = null;
    llLegalPersonInfoView.setOnClickListener(null);
    llLegalPersonInfoView = null;
  }
}
