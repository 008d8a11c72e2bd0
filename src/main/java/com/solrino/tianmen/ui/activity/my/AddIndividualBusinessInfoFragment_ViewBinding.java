/*
 * Connects the fragment's layout to its fields and click handler, and later undoes that link. The
 * constructor looks up ten labels and inputs by id and stores them straight into the fragment's
 * fields. It then attaches a debouncing click listener to five rows, and all five forward to
 * onViewClicked. The row views are kept in fields here so that unbind can detach their listeners.
 * unbind also clears the fragment's fields and may run only once.
 */
package com.solrino.tianmen.ui.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;

public class AddIndividualBusinessInfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, where null also marks the binding as already released.
   */
  private AddIndividualBusinessInfoFragment target;

  /**
   * Held only so that unbind can remove the listener from the row view.
   */
  private View viewEnterpriseCredentialsType;

  private View viewCredentialsValidPeriod;

  private View viewCredentialsStartTime;

  private View viewCredentialsEndTime;

  private View viewSex;

  @UiThread
  public AddIndividualBusinessInfoFragment_ViewBinding(final AddIndividualBusinessInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has a different type. A layout mismatch therefore shows up at bind time rather than as
    // a later null.
    target.tvCredentialsStartTime = Utils.findRequiredViewAsType(source, R.id.tv_credentials_start_time, "field 'tvCredentialsStartTime'", TextView.class);
    target.tvCredentialsEndTime = Utils.findRequiredViewAsType(source, R.id.tv_credentials_end_time, "field 'tvCredentialsEndTime'", TextView.class);
    target.mEtIbName = Utils.findRequiredViewAsType(source, R.id.et_ib_name, "field 'mEtIbName'", EditText.class);
    target.mEtUscc = Utils.findRequiredViewAsType(source, R.id.et_uscc, "field 'mEtUscc'", EditText.class);
    target.mEtPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'mEtPersonName'", EditText.class);
    target.mEtPersonCredentialsNum = Utils.findRequiredViewAsType(source, R.id.et_person_credentials_num, "field 'mEtPersonCredentialsNum'", EditText.class);
    target.tvEnterpriseCredentialsType = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_credentials_type, "field 'tvEnterpriseCredentialsType'", TextView.class);
    target.tvCredentailsValidPeriod = Utils.findRequiredViewAsType(source, R.id.tv_credentials_valid_period, "field 'tvCredentailsValidPeriod'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tv_credentials_num = Utils.findRequiredViewAsType(source, R.id.tv_credentials_num, "field 'tv_credentials_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_credentials_start_time, "method 'onViewClicked'");
    viewCredentialsStartTime = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap opens a picker once. Every row forwards to the same onViewClicked, which branches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
  }

  @Override
  @CallSuper
  public void unbind() {
    AddIndividualBusinessInfoFragment target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be released while the fragment
    // object lives on. After this, fragment code that reads those fields would fail.
    target.tvCredentialsStartTime = null;
    target.tvCredentialsEndTime = null;
    target.mEtIbName = null;
    target.mEtUscc = null;
    target.mEtPersonName = null;
    target.mEtPersonCredentialsNum = null;
    target.tvEnterpriseCredentialsType = null;
    target.tvCredentailsValidPeriod = null;
    target.tvSex = null;
    target.tv_credentials_num = null;

    // Listeners are removed before the references are dropped, so the rows no longer hold a
    // listener that points back at the fragment.
    viewCredentialsStartTime.setOnClickListener(null);
    viewCredentialsStartTime = null;
    viewCredentialsEndTime.setOnClickListener(null);
    viewCredentialsEndTime = null;
    viewEnterpriseCredentialsType.setOnClickListener(null);
    viewEnterpriseCredentialsType = null;
    viewCredentialsValidPeriod.setOnClickListener(null);
    viewCredentialsValidPeriod = null;
    viewSex.setOnClickListener(null);
    viewSex = null;
  }
}
