/*
 * Drives the phone-number branch of password recovery. It reads the phone number from the
 * launching Intent and shows it masked, then requests an SMS code through SmsCodePresenter. After
 * local checks on the code and both password fields, it sends the code and new password to the
 * PwdForgetPresenter held by the base class. The injected SmsCodePresenter is attached in initData
 * and detached in onDestroy, while the base presenter handles verification. The callbacks
 * re-enable the code button on failure, start a 60-second countdown on success, and close the
 * screen once verification succeeds.
 */
package com.solrino.tianmen.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity;
import com.solrino.tianmen.ui.activity.login.bean.CheckUserExistBean;
import com.solrino.tianmen.ui.activity.login.presenter.PwdForgetContract;
import com.solrino.tianmen.ui.activity.login.presenter.PwdForgetPresenter;
import com.solrino.tianmen.ui.activity.login.presenter.SmsCodeContract;
import com.solrino.tianmen.ui.activity.login.presenter.SmsCodePresenter;
import com.solrino.tianmen.utils.JudgeformatUtil;
import com.solrino.tianmen.utils.MyCountDownTimer;
import com.solrino.tianmen.utils.ToastUtil;

import javax.inject.Inject;

/**
 * FileName: PhoneFindPwdActivity
 * Description: 手机方式找回密码
 */

public class PhoneFindPwdActivity extends BaseMvpActivity<PwdForgetPresenter> implements PwdForgetContract.View, SmsCodeContract.View {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_phone_num)
    TextView tv_phone_num;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_new_password)
    EditText et_new_pwd;
    @BindView(R.id.et_new_password_again)
    EditText et_new_pwd_again;

    /**
     * Second presenter besides the base-class one, filled by the members injector; it must be
     * injected before initData calls attachView on it, or that call meets a null field.
     */
    @Inject
    SmsCodePresenter mSmsCodePresenter;

    /**
     * Phone number taken from the Intent extra and reused for both the SMS request and the
     * verification call.
     */
    private String phoneNum = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_phone_find_pwd;
    }

    @Override
    protected void initView() {
        setTitle("重设密码");

        phoneNum = getIntent().getStringExtra("phoneNum");
        // Masking keeps the first three characters and everything from index 7 on, so an 11-digit
        // "12345678901" shows as "123****8901". The extra must be non-null and at least 7
        // characters long, or the substring calls throw.
        String start = phoneNum.substring(0, 3);
        String end = phoneNum.substring(7, phoneNum.length());

        tv_phone_num.setText(start + "****" + end);

    }

    @Override
    protected void initData() {
        mSmsCodePresenter.attachView(this);
    }

    /**
     * Puts the number under the "phoneNum" key, which is the key initView reads back.
     */
    public static void startAction(Context context, String phoneNum) {
        Intent intent = new Intent(context, PhoneFindPwdActivity.class);
        intent.putExtra("phoneNum", phoneNum);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getNetComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        // Detaches the SMS presenter that initData attached, pairing the two calls across the
        // lifecycle.
        mSmsCodePresenter.detachView();
        super.onDestroy();
    }


    @OnClick({R.id.tv_get_code, R.id.btn_next})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_get_code:

                // Disabling the button first blocks repeat taps while the request is in flight;
                // onGetSmsFail re-enables it, and on success the countdown timer is handed the
                // button.
                tv_get_code.setEnabled(false);
                //获取验证码
                mSmsCodePresenter.getSmsCode(2, phoneNum);

                break;
            case R.id.btn_next:

                // The checks run in order and stop at the first failure: empty code, then either
                // password empty, then a mismatch, then the format check in
                // JudgeformatUtil.checkPassword. Only after all of them pass is the request sent.
                String code = et_code.getText().toString().trim();
                if (code.equals("")) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }

                String pwd = et_new_pwd.getText().toString().trim();
                String again_pwd = et_new_pwd_again.getText().toString().trim();

                if (pwd.equals("") || again_pwd.equals("")) {
                    ToastUtil.showToast("密码不能空");
                    return;
                }

                // For example, "abc123" and "abc124" stop here with the mismatch toast, before any
                // format check.
                if (!pwd.equals(again_pwd)) {
                    ToastUtil.showToast("两次输入的密码不一致");
                    return;
                }

                if (!JudgeformatUtil.checkPassword(pwd)) {
                    ToastUtil.showToast("请输入6-16位数的数字和字母的组合");
                    return;
                }

                //验证验证码
                presenter.verifySmsCode(phoneNum, code, pwd);

                break;
        }
    }

    /**
     * PwdForgetContract.View requires the existence-check and reset callbacks, but they do nothing
     * on this screen; only verification success changes it.
     */
    @Override
    public void onCheckIsUserExistSuccess(CheckUserExistBean bean) {

    }

    @Override
    public void onResetPwdSuccess() {

    }

    @Override
    public void onVerifyCodeSuccess() {
        // Closes the screen once the code is accepted; no other screen is started from here.
        finish();
    }


    //获取验证码成功
    @Override
    public void onGetSmsSuccess() {
        ToastUtil.showToast("发送成功");
        // 60000 ms total with 1000 ms ticks gives 60 one-second steps, applied to the code button.
        MyCountDownTimer myCountDownTimer = new MyCountDownTimer(this, 60000L, 1000L, tv_get_code);
        myCountDownTimer.start();
    }

    //获取验证码失败
    @Override
    public void onGetSmsFail() {
        // Re-enables the button that the click handler disabled, so the user can request again.
        tv_get_code.setEnabled(true);
    }


}
