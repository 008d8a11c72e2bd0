/*
 * Collects a phone number, an SMS code and a password entered twice, validates them locally, and
 * hands registration to the RegisterPresenter held by the base class. The code button asks the
 * presenter for an SMS code only when the number is present and passes
 * JudgeformatUtil.judgePhoneNumber. The presenter answers through onGetSmsSuccess, which starts a
 * 60-second countdown, or through onGetSmsFail, which re-enables the button. The toolbar's
 * right-hand text is relabeled to open the login screen, and a successful registration opens that
 * screen too.
 */
package com.solrino.tianmen.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity;
import com.solrino.tianmen.ui.activity.login.presenter.RegisterContract;
import com.solrino.tianmen.ui.activity.login.presenter.RegisterPresenter;
import com.solrino.tianmen.utils.JudgeformatUtil;
import com.solrino.tianmen.utils.MyCountDownTimer;
import com.solrino.tianmen.utils.ToastUtil;

public class RegisterActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.et_phone_num)
    EditText mEtPhoneNum;
    @BindView(R.id.et_reg_code)
    EditText mEtRegCode;
    @BindView(R.id.tv_get_reg_code)
    TextView mTvGetRegCode;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_password_again)
    EditText mEtPasswordAgain;
    /**
     * Label inside the toolbar's right slot; clicks are caught on the separate toolbar_right view,
     * not on this label.
     */
    @BindView(R.id.toolbar_right_text)
    TextView tv_login;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        setTitle("注册");
        tv_login.setText("登录");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initInject() {
        getNetComponent().inject(this);

    }

    @OnClick({R.id.tv_get_reg_code, R.id.btn_sure, R.id.toolbar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_reg_code:

                // Empty input is caught before the format check, so judgePhoneNumber only sees
                // non-empty trimmed text.
                if (mEtPhoneNum.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入手机号");
                } else if (!JudgeformatUtil.judgePhoneNumber(mEtPhoneNum.getText().toString().trim())) {
                    ToastUtil.showToast("手机号格式不正确");
                } else {
                    // Disabled before the request so repeat taps cannot send a second one, and
                    // onGetSmsFail re-enables it; this screen passes 1 as the first argument,
                    // while the recovery screen passes 2.
                    mTvGetRegCode.setEnabled(false);
                    //获取验证码
                    presenter.getSmsCode(1, mEtPhoneNum.getText().toString().trim());
                }

                break;
            case R.id.btn_sure:

                // Each empty field gets its own message, checked in screen order: phone, format,
                // code, password, then the second password.
                String phoneNum = mEtPhoneNum.getText().toString().trim();
                String regCode = mEtRegCode.getText().toString().trim();
                String password = mEtPassword.getText().toString().trim();
                String passwordAgain = mEtPasswordAgain.getText().toString().trim();

                if (phoneNum.equals("")) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                if (!JudgeformatUtil.judgePhoneNumber(phoneNum)) {
                    ToastUtil.showToast("手机号格式不正确");
                    return;
                }
                if (regCode.equals("")) {
                    ToastUtil.showToast("请输入短信验证码");
                    return;
                }
                if (password.equals("")) {
                    ToastUtil.showToast("请输入密码");
                    return;
                }
                if (passwordAgain.equals("")) {
                    ToastUtil.showToast("请再次输入密码");
                    return;
                }

                // Here checkPassword runs before the two entries are compared, so a value that
                // fails the format check shows the format toast even if the two entries also
                // differ.
                if (!JudgeformatUtil.checkPassword(password)) {
                    ToastUtil.showToast("请输入6-16位数的数字和字母的组合");
                    return;
                }

                // Only after every check passes does doRegister run, with its arguments in the
                // order phone, password, code.
                if (!password.equals(passwordAgain)) {
                    ToastUtil.showToast("两次输入的密码不一致");
                    return;
                }

                //注册
                presenter.doRegister(phoneNum, password, regCode);

                break;
            case R.id.toolbar_right:

                // Opens the login screen through LoginActivity's static helper, passing the class
                // to start.
                LoginActivity.startAction(this, LoginActivity.class);

                break;
        }
    }

    @Override
    public void onRegisterSuccess() {
        // Shows a toast and opens login; nothing in this method finishes the registration screen.
        ToastUtil.showToast("注册成功");
        LoginActivity.startAction(this, LoginActivity.class);

    }


    //获取验证码成功
    @Override
    public void onGetSmsSuccess() {
        ToastUtil.showToast("发送成功");
        // 60000 ms total with 1000 ms ticks; the timer is given the code button to update.
        MyCountDownTimer myCountDownTimer = new MyCountDownTimer(this, 60000L, 1000L, mTvGetRegCode);
        myCountDownTimer.start();
    }

    //获取验证码失败
    @Override
    public void onGetSmsFail() {
        // Re-enables the button that was disabled when the code was requested, so the user can
        // retry.
        mTvGetRegCode.setEnabled(true);
    }
}
