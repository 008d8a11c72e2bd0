/*
 * Binds the login screen's views to LoginActivity fields and sends clicks from thirteen views to
 * the single onViewClicked(View) method. Fourteen views become activity fields; of the thirteen
 * clickable views, six are also fields and seven are held only by this class so their listeners
 * can be removed. The constructor looks up each view by id and fails if any is missing or, for the
 * fields, of the wrong type. unbind nulls the fields, then detaches every listener, then calls the
 * base unbind.
 */
package com.solrino.tianmen.ui.activity.login;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    /**
     * Cleared by unbind; its null value is what makes a second unbind throw.
     */
    private LoginActivity target;

    /**
     * Each of these thirteen fields holds a clickable view so unbind can remove its listener after
     * the activity fields are already null.
     */
    private View tvStyleSwitchView;
    private View ivPwdInvisibleView;
    private View ivPwdVisibleView;
    private View tvGetSmsCodeView;
    private View tvLoginView;
    private View tvForgerPwdView;
    private View tvAgreeClickView;
    private View tvAgreementView;
    private View tvPrivateView;
    private View llTouristLoginView;
    private View llWxLoginView;
    private View llQqLoginView;
    private View llZfbLoginView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searches from the window's decor view, so the content view must already be set when
        // binding runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        super(target, source);

        this.target = target;

        // A missing scrollView or one of another type fails here, before any listener is attached.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        View view;
        // One local view variable is reused for every clickable lookup and is copied into its own
        // field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.tv_style_switch, "field 'tvStyleSwitch' and method 'onViewClicked'");
        target.tvStyleSwitch = Utils.castView(view, R.id.tv_style_switch, "field 'tvStyleSwitch'", TextView.class);
        tvStyleSwitchView = view;
        // Every listener passes the tapped view to the same method, so onViewClicked has to tell
        // the views apart from that argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These non-clickable views are bound as fields only and get no listener here.
        target.llAreaAboveKeyboard = Utils.findRequiredViewAsType(source, R.id.ll_area_above_keyboard, "field 'llAreaAboveKeyboard'", LinearLayout.class);
        target.actPhone = Utils.findRequiredViewAsType(source, R.id.act_phone, "field 'actPhone'", AutoCompleteTextView.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        // Both password eye icons share the one handler; which icon was tapped arrives as the view
        // argument.
        view = Utils.findRequiredView(source, R.id.iv_pwd_invisible, "field 'ivPwdInvisible' and method 'onViewClicked'");
        target.ivPwdInvisible = Utils.castView(view, R.id.iv_pwd_invisible, "field 'ivPwdInvisible'", ImageView.class);
        ivPwdInvisibleView = view;
        // All these listeners are ButterKnife debouncing listeners, which share one flag, so a tap
        // on any of them blocks taps on every other one until the main thread moves on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pwd_visible, "field 'ivPwdVisible' and method 'onViewClicked'");
        target.ivPwdVisible = Utils.castView(view, R.id.iv_pwd_visible, "field 'ivPwdVisible'", ImageView.class);
        ivPwdVisibleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llPwdPart = Utils.findRequiredViewAsType(source, R.id.ll_pwd_part, "field 'llPwdPart'", LinearLayout.class);
        target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
        // The SMS code button is bound both as a field and as a click source, like the style
        // switch and the password icons.
        view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'tvGetSmsCode' and method 'onViewClicked'");
        target.tvGetSmsCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'tvGetSmsCode'", TextView.class);
        tvGetSmsCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSmsCodePart = Utils.findRequiredViewAsType(source, R.id.ll_sms_code_part, "field 'llSmsCodePart'", LinearLayout.class);
        // cbAgreement gets a field but no listener from this binding.
        target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
        // The login button follows the same field-plus-click pattern, so its taps also go through
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forger_pwd, "field 'tvForgerPwd' and method 'onViewClicked'");
        target.tvForgerPwd = Utils.castView(view, R.id.tv_forger_pwd, "field 'tvForgerPwd'", TextView.class);
        tvForgerPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on each view has a click handler but no activity field; the description names
        // only the method, and the view reference lives only in this binding.
        view = Utils.findRequiredView(source, R.id.tv_agree_click, "method 'onViewClicked'");
        tvAgreeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The agreement link is click-only, so the activity cannot reach this view through a
        // field.
        view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
        tvAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_private, "method 'onViewClicked'");
        tvPrivateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_tourist_login and the three views after it use the same click-only pattern.
        view = Utils.findRequiredView(source, R.id.ll_tourist_login, "method 'onViewClicked'");
        llTouristLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wx_login, "method 'onViewClicked'");
        llWxLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_qq_login, "method 'onViewClicked'");
        llQqLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zfb_login, "method 'onViewClicked'");
        llZfbLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Throws if unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared first, so the activity drops every view reference while the
        // listeners are still attached.
        target.scrollView = null;
        target.tvStyleSwitch = null;
        target.llAreaAboveKeyboard = null;
        target.actPhone = null;
        target.etPwd = null;
        target.ivPwdInvisible = null;
        target.ivPwdVisible = null;
        target.llPwdPart = null;
        target.etSmsCode = null;
        target.tvGetSmsCode = null;
        target.llSmsCodePart = null;
        target.cbAgreement = null;
        target.tvLogin = null;
        target.tvForgerPwd = null;

        // Listener removal goes through this binding's own references, which is the only way to
        // reach the seven click-only views.
        tvStyleSwitchView.setOnClickListener(null);
        tvStyleSwitchView = null;
        ivPwdInvisibleView.setOnClickListener(null);
        ivPwdInvisibleView = null;
        ivPwdVisibleView.setOnClickListener(null);
        ivPwdVisibleView = null;
        tvGetSmsCodeView.setOnClickListener(null);
        tvGetSmsCodeView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        tvForgerPwdView.setOnClickListener(null);
        tvForgerPwdView = null;
        tvAgreeClickView.setOnClickListener(null);
        tvAgreeClickView = null;
        tvAgreementView.setOnClickListener(null);
        tvAgreementView = null;
        tvPrivateView.setOnClickListener(null);
        tvPrivateView = null;
        llTouristLoginView.setOnClickListener(null);
        llTouristLoginView = null;
        llWxLoginView.setOnClickListener(null);
        llWxLoginView = null;
        llQqLoginView.setOnClickListener(null);
        llQqLoginView = null;
        llZfbLoginView.setOnClickListener(null);
        llZfbLoginView = null;

        // The base class unbinds last, after this class has released everything it set.
        super.unbind();
    }
}
