/*
 * Binds InputPhoneNumActivity's title, next button and phone field by id and routes taps on the
 * next button to its onClick. unbind clears all three fields and then the listener, and the
 * constructor fails if any of the three views is missing or of the wrong type.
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

public class InputPhoneNumActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private InputPhoneNumActivity target;

  private View tvNextView;

  @UiThread
  public InputPhoneNumActivity_ViewBinding(InputPhoneNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPhoneNumActivity_ViewBinding(final InputPhoneNumActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing tv_next fails with a
    // message covering both uses.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    // Kept here because unbind nulls the activity field before removing the listener.
    tvNextView = view;
    // The debouncing listener ignores further taps until the main thread has moved past the first
    // one, so a quick double tap makes one check request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);
  }

  @Override
  public void unbind() {
    InputPhoneNumActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_next = null;
    target.et_phone_num = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;

    super.unbind();
  }
}
