/*
 * Connects an AddEnterpriseInfoFragment to its inflated layout. The constructor looks up each
 * required view by id and stores it in one of the fragment's fields. It then attaches a click
 * listener to seven rows, and every listener forwards to the fragment's single onViewClicked
 * handler. The row views are kept here only so unbind can remove those listeners later. unbind
 * reverses the constructor by clearing every field it set on the fragment and every listener it
 * attached; it may run only once, because a second call finds target already null and throws.
 */
package com.solrino.tianmen.ui.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;

public class AddEnterpriseInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled and whose handler receives clicks; unbind sets it to
   * null, which is also how a repeated unbind is detected.
   */
  private AddEnterpriseInfoFragment target;

  /**
   * Each of the seven View fields holds one clickable row so that unbind can detach its listener.
   */
  private View viewCredentialsStartTime;

  private View viewCredentialsEndTime;

  private View viewEnterpriseCredentialsType;

  private View viewPersonCredentialsType;

  private View viewCredentialsValidPeriod;

  private View viewSex;

  private View viewNationality;

  @UiThread
  public AddEnterpriseInfoFragment_ViewBinding(final AddEnterpriseInfoFragment target, View source) {
    this.target = target;

    View view;
    target.tvCredentialsStartTime = Utils.findRequiredViewAsType(source, R.id.tv_credentials_start_time, "field 'tvCredentialsStartTime'", TextView.class);
    target.tvCredentialsEndTime = Utils.findRequiredViewAsType(source, R.id.tv_credentials_end_time, "field 'tvCredentialsEndTime'", TextView.class);
    target.tvEnterpriseCredentialsType = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_credentials_type, "field 'tvEnterpriseCredentialsType'", TextView.class);
    target.tvPersonCredentialsType = Utils.findRequiredViewAsType(source, R.id.tv_person_credentials_type, "field 'tvPersonCredentialsType'", TextView.class);
    target.tvCredentailsValidPeriod = Utils.findRequiredViewAsType(source, R.id.tv_credentials_valid_period, "field 'tvCredentailsValidPeriod'", TextView.class);
    target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tv_enterprise_credentials_num = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_credentials_num, "field 'tv_enterprise_credentials_num'", TextView.class);
    target.ll_identity_card_type = Utils.findRequiredViewAsType(source, R.id.ll_identity_card_type, "field 'll_identity_card_type'", LinearLayout.class);
    target.ll_other_credentials_type = Utils.findRequiredViewAsType(source, R.id.ll_other_credentials_type, "field 'll_other_credentials_type'", LinearLayout.class);
    target.tv_credentials_num = Utils.findRequiredViewAsType(source, R.id.tv_credentials_num, "field 'tv_credentials_num'", TextView.class);
    // et_card_num is looked up under R.id.et_card_number, so renaming either the field or the
    // layout id has to keep this pairing.
    target.et_card_num = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'et_card_num'", EditText.class);
    target.mEtEnterpriseName = Utils.findRequiredViewAsType(source, R.id.et_enterprise_name, "field 'mEtEnterpriseName'", EditText.class);
    target.mEtEnterpriseCredentialsNum = Utils.findRequiredViewAsType(source, R.id.et_enterprise_credentials_num, "field 'mEtEnterpriseCredentialsNum'", EditText.class);
    target.mEtPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'mEtPersonName'", EditText.class);
    target.mEtPersonCredentialsNum = Utils.findRequiredViewAsType(source, R.id.et_person_credentials_num, "field 'mEtPersonCredentialsNum'", EditText.class);
    target.mTvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'mTvNation'", TextView.class);
    // Each row lookup passes the handler name as its description, so a missing row reports which
    // method it was for; the local view is reused for each of the seven rows.
    view = Utils.findRequiredView(source, R.id.ll_credentials_start_time, "method 'onViewClicked'");
    viewCredentialsStartTime = view;
    // The anonymous listener captures the final target parameter, so the row keeps the fragment
    // reachable until unbind clears the listener. The debouncing base class filters rapid repeat
    // clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked row itself is passed on, which lets the fragment tell the seven rows apart
        // by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_credentials_end_time, "method 'onViewClicked'");
    viewCredentialsEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_enterprise_credentials_type, "method 'onViewClicked'");
    viewEnterpriseCredentialsType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person_credentials_type, "method 'onViewClicked'");
    viewPersonCredentialsType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_credentials_valid_period, "method 'onViewClicked'");
    viewCredentialsValidPeriod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
    viewSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nationality, "method 'onViewClicked'");
    viewNationality = view;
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
    // Copying target to a local and nulling the field first makes a second unbind fail at once
    // instead of clearing the views twice.
    AddEnterpriseInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment release the views of a layout that is being torn
    // down.
    target.tvCredentialsStartTime = null;
    target.tvCredentialsEndTime = null;
    target.tvEnterpriseCredentialsType = null;
    target.tvPersonCredentialsType = null;
    target.tvCredentailsValidPeriod = null;
    target.tvNationality = null;
    target.tvSex = null;
    target.tv_enterprise_credentials_num = null;
    target.ll_identity_card_type = null;
    target.ll_other_credentials_type = null;
    target.tv_credentials_num = null;
    target.et_card_num = null;
    target.mEtEnterpriseName = null;
    target.mEtEnterpriseCredentialsNum = null;
    target.mEtPersonName = null;
    target.mEtPersonCredentialsNum = null;
    target.mTvNation = null;

    // Listeners are removed before the row references are dropped, because each listener still
    // holds the fragment.
    viewCredentialsStartTime.setOnClickListener(null);
    viewCredentialsStartTime = null;
    viewCredentialsEndTime.setOnClickListener(null);
    viewCredentialsEndTime = null;
    viewEnterpriseCredentialsType.setOnClickListener(null);
    viewEnterpriseCredentialsType = null;
    viewPersonCredentialsType.setOnClickListener(null);
    viewPersonCredentialsType = null;
    viewCredentialsValidPeriod.setOnClickListener(null);
    viewCredentialsValidPeriod = null;
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewNationality.setOnClickListener(null);
    viewNationality = null;
  }
}
