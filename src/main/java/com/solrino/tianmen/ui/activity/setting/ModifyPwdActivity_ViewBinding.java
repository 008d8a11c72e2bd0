/*
 * Binds the title label, the three password fields and the confirm button of ModifyPwdActivity
 * with ButterKnife, after the base class bindings, and sends confirm clicks to onClick. unbind
 * releases them in reverse: it clears the fields, removes the click listener, then unbinds the
 * base.
 */
package com.solrino.tianmen.ui.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity_ViewBinding;

public class ModifyPwdActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private ModifyPwdActivity target;

  private View btnSure;

  @UiThread
  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    // Binds against the decor view, so the content layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType fails at once if an id is missing from the layout or has another view
    // type, and its message names the field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_new_pwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'et_new_pwd'", EditText.class);
    target.et_new_pwd_again = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_again,
        "field 'et_new_pwd_again'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    btnSure = view;
    // The debouncing listener ignores rapid repeat taps, so the password request is not sent twice
    // by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPwdActivity target = this.target;
    // A second unbind throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_pwd = null;
    target.et_new_pwd = null;
    target.et_new_pwd_again = null;

    btnSure.setOnClickListener(null);
    btnSure = null;

    super.unbind();
  }
}
