/*
 * Signs a user in by phone with either a password or an SMS code, and also offers guest entry and
 * WeChat authorization. onViewClicked dispatches every tap. The mode switch flips loginType and
 * redraws the form, and the code button validates the phone and asks the presenter for a login
 * code. The login button goes through login, which validates the phone, the secret and the
 * agreement before calling userLogin. The presenter replies through the LoginContract.View
 * callbacks, which store the account, set the push alias and tags, broadcast a user-info change
 * and pick the next screen. phone and smsCode are captured at request time and reused by those
 * callbacks.
 */
package com.solrino.tianmen.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrino.tianmen.MyApplication;
import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity;
import com.solrino.tianmen.event.CommonEvent;
import com.solrino.tianmen.event.EventCode;
import com.solrino.tianmen.ui.activity.MainActivity;
import com.solrino.tianmen.ui.activity.login.bean.LoginBean;
import com.solrino.tianmen.ui.activity.login.presenter.LoginContract;
import com.solrino.tianmen.ui.activity.login.presenter.LoginPresenter;
import com.solrino.tianmen.utils.JPushUtil;
import com.solrino.tianmen.utils.JudgeformatUtil;
import com.solrino.tianmen.utils.MyCountDownTimer;
import com.solrino.tianmen.utils.PhoneNumUtils;
import com.solrino.tianmen.utils.ToastUtil;
import com.solrino.tianmen.utils.UserInfoUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录：密码登录和验证码登录
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    /**
     * 登录方式：1-密码，2-验证码
     */
    private static final int TYPE_PASSWORD = 1;
    /**
     * Also sent as the type parameter of the login request, so the two values must match what the
     * server expects.
     */
    private static final int TYPE_SMS_CODE = 2;
    /**
     * 登录验证码的短信类型
     */
    private static final int SMS_TYPE_LOGIN = 3;
    /**
     * 验证码登录时手机号还未注册
     */
    private static final int RET_USER_NOT_EXIST = 2;

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_style_switch)
    TextView tvStyleSwitch;
    @BindView(R.id.ll_area_above_keyboard)
    LinearLayout llAreaAboveKeyboard;
    @BindView(R.id.act_phone)
    AutoCompleteTextView actPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_pwd_invisible)
    ImageView ivPwdInvisible;
    @BindView(R.id.iv_pwd_visible)
    ImageView ivPwdVisible;
    @BindView(R.id.ll_pwd_part)
    LinearLayout llPwdPart;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.tv_get_sms_code)
    TextView tvGetSmsCode;
    @BindView(R.id.ll_sms_code_part)
    LinearLayout llSmsCodePart;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_forger_pwd)
    TextView tvForgerPwd;

    private int loginType = TYPE_PASSWORD;
    /**
     * Set by checkPhone on each validation; onLoginSuccess and onLoginFailed use this value, not
     * the field's current text.
     */
    private String phone;
    /**
     * Stored only in SMS mode, so it can be handed to SetPasswordActivity when the number is not
     * yet registered.
     */
    private String smsCode;
    /**
     * 验证码登录后去重设密码
     */
    private boolean resetPwdAfterLogin;
    /**
     * Created when a code is sent, so it stays null until the first successful send; onDestroy
     * cancels it.
     */
    private MyCountDownTimer countDownTimer;

    /**
     * from is always put in the intent. The optional bundle's extras are merged in after it, so a
     * from key in the bundle overrides it.
     */
    public static void startAction(Context context, String from, Bundle bundle) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("from", from);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInject() {
        getNetComponent().inject(this);
    }

    @Override
    protected void initView() {
        setTitle("登录");
        TextView tvRegister = findViewById(R.id.toolbar_right_text);
        tvRegister.setText("注册");
        findViewById(R.id.toolbar_right).setOnClickListener(v -> RegisterActivity.startAction(this, RegisterActivity.class));
        showLoginType();
    }

    @Override
    protected void initData() {
        // Prefills the last phone number saved by onLoginSuccess.
        actPhone.setText(PhoneNumUtils.getLoginedPhoneAccount());
    }

    private void showLoginType() {
        // Only one of the two input areas is shown, and the switch label names the mode the user
        // can change to.
        boolean isPassword = loginType == TYPE_PASSWORD;
        llPwdPart.setVisibility(isPassword ? View.VISIBLE : View.GONE);
        llSmsCodePart.setVisibility(isPassword ? View.GONE : View.VISIBLE);
        tvStyleSwitch.setText(isPassword ? "验证码登录" : "密码登录");
    }

    @OnClick({R.id.tv_style_switch, R.id.iv_pwd_invisible, R.id.iv_pwd_visible, R.id.tv_get_sms_code, R.id.tv_login,
            R.id.tv_forger_pwd, R.id.tv_agree_click, R.id.tv_agreement, R.id.tv_private, R.id.ll_tourist_login,
            R.id.ll_wx_login, R.id.ll_qq_login, R.id.ll_zfb_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_style_switch:
                // Toggles between the two modes; for example, from 1 it becomes 2 and the form
                // shows the code input.
                loginType = loginType == TYPE_PASSWORD ? TYPE_SMS_CODE : TYPE_PASSWORD;
                showLoginType();
                break;
            case R.id.iv_pwd_invisible:
                // Shows the password as plain text and swaps which eye icon is visible, so the
                // other icon undoes the change.
                etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                ivPwdInvisible.setVisibility(View.GONE);
                ivPwdVisible.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_pwd_visible:
                etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                ivPwdVisible.setVisibility(View.GONE);
                ivPwdInvisible.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_get_sms_code:
                if (checkPhone()) {
                    // Disabled before the request, so repeated taps send only one code.
                    // onGetSmsFail re-enables it, and on success the view is passed to the
                    // countdown timer.
                    tvGetSmsCode.setEnabled(false);
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("type", SMS_TYPE_LOGIN);
                    params.put("user", phone);
                    presenter.getSmsCode(params);
                }
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_forger_pwd:
                if (loginType == TYPE_PASSWORD) {
                    InputPhoneNumActivity.startAction(this, InputPhoneNumActivity.class);
                } else {
                    // In SMS mode the flag only records the choice; the reset screen opens after a
                    // successful code login.
                    resetPwdAfterLogin = true;
                    ToastUtil.showToast("验证码登录后即可重设密码");
                }
                break;
            case R.id.tv_agree_click:
                cbAgreement.setChecked(!cbAgreement.isChecked());
                break;
            case R.id.tv_agreement:
                AgreementActivity.startAction(this, AgreementActivity.class);
                break;
            case R.id.tv_private:
                UserPrivateAgreeActivity.startAction(this, UserPrivateAgreeActivity.class);
                break;
            case R.id.ll_tourist_login:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.ll_wx_login:
                IWXAPI wxApi = MyApplication.getInstance().getmWxApi();
                // Without the app installed the request is not sent; return leaves the method,
                // which here has the same effect as break.
                if (!wxApi.isWXAppInstalled()) {
                    ToastUtil.showToast("您还未安装微信客户端");
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "tianmen_login";
                wxApi.sendReq(req);
                break;
            case R.id.ll_qq_login:
            case R.id.ll_zfb_login:
                ToastUtil.showToast("暂未开放");
                break;
        }
    }

    private boolean checkPhone() {
        // Saves the trimmed number into phone even when validation then fails.
        phone = actPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
            return false;
        }
        if (!JudgeformatUtil.judgePhoneNumber(phone)) {
            ToastUtil.showToast("手机号格式不正确");
            return false;
        }
        return true;
    }

    private void login() {
        // Checks run in order: phone, then password or code, then agreement. The first failure
        // shows its own toast and stops.
        if (!checkPhone()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", loginType);
        params.put("user", phone);
        if (loginType == TYPE_PASSWORD) {
            String pwd = etPwd.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtil.showToast("请输入密码");
                return;
            }
            params.put("pass", pwd);
        } else {
            smsCode = etSmsCode.getText().toString().trim();
            if (TextUtils.isEmpty(smsCode)) {
                ToastUtil.showToast("请输入短信验证码");
                return;
            }
            params.put("code", smsCode);
        }
        if (!cbAgreement.isChecked()) {
            ToastUtil.showToast("请先阅读并同意用户协议和隐私政策");
            return;
        }
        presenter.userLogin(params);
    }

    @Override
    public void onLoginSuccess(LoginBean loginBean) {
        ToastUtil.showToast("登录成功");
        // Saved first, before the push alias and tags are set and the change event is posted.
        UserInfoUtils.saveUserInfo(loginBean);
        //持久化登录成功的帐号
        PhoneNumUtils.saveLoginedPhoneAccount(phone);
        JPushUtil.setAliasAndTag(this);
        EventBus.getDefault().post(new CommonEvent<>(EventCode.EC_USER_INFO_CHANGE));
        // The reset screen is shown only for an SMS login after the forgot-password link was
        // tapped in SMS mode; every other success goes to MainActivity.
        if (loginType == TYPE_SMS_CODE && resetPwdAfterLogin) {
            ResetPasswordActivity.startAction(this, phone);
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Either way this screen closes, so back does not return to the login form.
        finish();
    }

    @Override
    public void onLoginFailed(int errorCode, String errorMsg) {
        // An unregistered number in SMS mode is not treated as an error here. The phone and code
        // already checked are passed on so the user can set a password, and no toast is shown.
        if (loginType == TYPE_SMS_CODE && errorCode == RET_USER_NOT_EXIST) {
            //新用户：设置密码后登录
            Intent intent = new Intent(this, SetPasswordActivity.class);
            intent.putExtra("user", phone);
            intent.putExtra("code", smsCode);
            startActivity(intent);
            return;
        }
        ToastUtil.showNewToast(errorMsg);
    }

    @Override
    public void onGetSmsSuccess() {
        ToastUtil.showToast("发送成功");
        // 60000 ms in total with a 1000 ms tick, giving 60 one-second ticks on the code button.
        countDownTimer = new MyCountDownTimer(this, 60000L, 1000L, tvGetSmsCode);
        countDownTimer.start();
    }

    @Override
    public void onGetSmsFail(int errorCode, String errorMsg) {
        ToastUtil.showNewToast(errorMsg);
        tvGetSmsCode.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            // Stops a running countdown before the activity goes away.
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
