/*
 * Binds a ResetPasswordActivity's title, its two new-password fields and its confirm button to
 * views in its layout through Butter Knife, and sends confirm-button clicks to the activity's
 * onClick. The constructor lets the base binding run first, then looks up each view by id and
 * fails if one is missing. unbind reverses this: it clears the fields and the listener and then
 * hands off to the base class. unbind may be called only once for each binding.
 */
package com.solrino.tianmen.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity_ViewBinding;

public class ResetPasswordActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * unbind sets this to null, which also guards against a second unbind call.
   */
  private ResetPasswordActivity target;

  /**
   * Kept so that unbind can detach the click listener from the confirm button.
   */
  private View btnSureView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_new_pwd = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'et_new_pwd'", EditText.class);
    target.et_new_pwd_again = Utils.findRequiredViewAsType(source, R.id.et_new_password_again, "field 'et_new_pwd_again'", EditText.class);
    View view;
    // One lookup serves both the field and the click handler, and the description names both so
    // that a missing btn_sure reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'onClick'");
    target.btn_sure = Utils.castView(view, R.id.btn_sure, "field 'btn_sure'", Button.class);
    btnSureView = view;
    // The debounced listener ignores clicks that arrive while an earlier click is still pending,
    // so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind throws here instead of passing a null target on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_new_pwd = null;
    target.et_new_pwd_again = null;
    target.btn_sure = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btnSureView.setOnClickListener(null);
    btnSureView = null;

    // The base class's bindings are released last, after this subclass's own fields.
    super.unbind();
  }
}
