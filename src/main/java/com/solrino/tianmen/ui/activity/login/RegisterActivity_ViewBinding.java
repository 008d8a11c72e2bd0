/*
 * Connects RegisterActivity's views to its fields and sends three click sources to onClick: the
 * code button, the confirm button and the toolbar's right slot. Each lookup goes by id under the
 * source view and throws when a required view is missing or of the wrong type. Clicks pass through
 * debouncing listeners. unbind clears every field and listener once, then lets the base binding do
 * its own cleanup.
 */
package com.solrino.tianmen.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity_ViewBinding;

public class RegisterActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private RegisterActivity target;

  private View toolbarRightView;

  private View tvGetRegCodeView;

  private View btnSureView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'mEtPhoneNum'", EditText.class);
    target.mEtRegCode = Utils.findRequiredViewAsType(source, R.id.et_reg_code, "field 'mEtRegCode'", EditText.class);
    // mTvGetRegCode is both a bound field and a click source, so a single lookup serves the cast
    // field and is kept in tvGetRegCodeView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_get_reg_code, "field 'mTvGetRegCode' and method 'onClick'");
    target.mTvGetRegCode = Utils.castView(view, R.id.tv_get_reg_code, "field 'mTvGetRegCode'", TextView.class);
    tvGetRegCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mEtPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'mEtPasswordAgain'", EditText.class);
    // tv_login binds the label toolbar_right_text, while clicks are taken from toolbar_right
    // below; the two ids are separate views.
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'tv_login'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Click source only, with no field holding it, so this reference is kept just to remove its
    // listener later.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onClick'");
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Calling unbind twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhoneNum = null;
    target.mEtRegCode = null;
    target.mTvGetRegCode = null;
    target.mEtPassword = null;
    target.mEtPasswordAgain = null;
    target.tv_login = null;

    // Clearing each listener drops the anonymous class that references the activity.
    tvGetRegCodeView.setOnClickListener(null);
    tvGetRegCodeView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;

    super.unbind();
  }
}
