/*
 * Wires PhoneFindPwdActivity's views and clicks. The constructor looks up each view by id under
 * the source view, casts it, and assigns it to the activity's package-access fields. Clicks on the
 * code button and the next button reach onClick through debouncing listeners. unbind reverses all
 * of this, clearing the fields and listeners, and can run only once.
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

public class PhoneFindPwdActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private PhoneFindPwdActivity target;

  private View tvGetCodeView;

  private View btnNextView;

  @UiThread
  public PhoneFindPwdActivity_ViewBinding(PhoneFindPwdActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneFindPwdActivity_ViewBinding(final PhoneFindPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The findRequired variants throw if an id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
    // tv_get_code is both a field and a click source, so it is looked up once, cast for the field,
    // and kept in tvGetCodeView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClick'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    tvGetCodeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_new_pwd = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'et_new_pwd'", EditText.class);
    target.et_new_pwd_again = Utils.findRequiredViewAsType(source, R.id.et_new_password_again, "field 'et_new_pwd_again'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneFindPwdActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_phone_num = null;
    target.tv_get_code = null;
    target.et_code = null;
    target.et_new_pwd = null;
    target.et_new_pwd_again = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the activity.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    super.unbind();
  }
}
