/*
 * Binds AddGovInstitutionInfoFragment's eight view fields to the ids named in its @BindView
 * annotations. It also routes clicks on the four rows listed in its @OnClick to the fragment's
 * onViewClicked. unbind undoes both steps and may run only once. The ids and view types here must
 * stay in step with the fragment's annotations and layout, or the constructor throws when it looks
 * a view up.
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

public class AddGovInstitutionInfoFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses that to reject a second call.
   */
  private AddGovInstitutionInfoFragment target;

  /**
   * Row views are kept only so their listeners can be detached in unbind.
   */
  private View viewCredentialsStartTime;

  private View viewCredentialsEndTime;

  private View viewCredentialsValidPeriod;

  private View viewSex;

  @UiThread
  public AddGovInstitutionInfoFragment_ViewBinding(final AddGovInstitutionInfoFragment target,
                                                   View source) {
    this.target = target;

    View view;
    target.tvCredentialsStartTime = Utils.findRequiredViewAsType(source, R.id.tv_credentials_start_time, "field 'tvCredentialsStartTime'", TextView.class);
    target.tvCredentialsEndTime = Utils.findRequiredViewAsType(source, R.id.tv_credentials_end_time, "field 'tvCredentialsEndTime'", TextView.class);
    target.mEtInstitutionName = Utils.findRequiredViewAsType(source, R.id.et_institution_name, "field 'mEtInstitutionName'", EditText.class);
    target.mEtUscc = Utils.findRequiredViewAsType(source, R.id.et_uscc, "field 'mEtUscc'", EditText.class);
    target.mEtPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'mEtPersonName'", EditText.class);
    target.mEtPersonCredentialsNum = Utils.findRequiredViewAsType(source, R.id.et_person_credentials_num, "field 'mEtPersonCredentialsNum'", EditText.class);
    target.tvCredentailsValidPeriod = Utils.findRequiredViewAsType(source, R.id.tv_credentials_valid_period, "field 'tvCredentailsValidPeriod'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_credentials_start_time, "method 'onViewClicked'");
    viewCredentialsStartTime = view;
    // Through the captured target, the listener keeps a reference to the fragment until unbind
    // clears it; the debouncing base class filters quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing the row lets onViewClicked switch on its id to choose the start date, end date,
        // validity period or sex picker.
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
    AddGovInstitutionInfoFragment target = this.target;
    // Reading target into a local and clearing the field before any cleanup makes a second call
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCredentialsStartTime = null;
    target.tvCredentialsEndTime = null;
    target.mEtInstitutionName = null;
    target.mEtUscc = null;
    target.mEtPersonName = null;
    target.mEtPersonCredentialsNum = null;
    target.tvCredentailsValidPeriod = null;
    target.tvSex = null;

    // Detaching each listener releases the fragment reference that listener holds.
    viewCredentialsStartTime.setOnClickListener(null);
    viewCredentialsStartTime = null;
    viewCredentialsEndTime.setOnClickListener(null);
    viewCredentialsEndTime = null;
    viewCredentialsValidPeriod.setOnClickListener(null);
    viewCredentialsValidPeriod = null;
    viewSex.setOnClickListener(null);
    viewSex = null;
  }
}
