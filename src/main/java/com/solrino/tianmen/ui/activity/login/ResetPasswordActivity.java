/*
 * Takes a new password entered twice for the phone number passed in the launching Intent, and asks
 * the PwdForgetPresenter held by the base class to reset it. The confirm button checks, in order,
 * that neither field is empty, that the two entries match, and that JudgeformatUtil.checkPassword
 * accepts the value. It stops at the first failure with a toast. onResetPwdSuccess opens the login
 * screen, and the other two contract callbacks are left empty.
 */
package com.solrino.tianmen.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity;
import com.solrino.tianmen.ui.activity.login.bean.CheckUserExistBean;
import com.solrino.tianmen.ui.activity.login.presenter.PwdForgetContract;
import com.solrino.tianmen.ui.activity.login.presenter.PwdForgetPresenter;
import com.solrino.tianmen.utils.JudgeformatUtil;
import com.solrino.tianmen.utils.ToastUtil;

public class ResetPasswordActivity extends BaseMvpActivity<PwdForgetPresenter> implements PwdForgetContract.View {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_new_password)
    EditText et_new_pwd;
    @BindView(R.id.et_new_password_again)
    EditText et_new_pwd_again;
    @BindView(R.id.btn_sure)
    Button btn_sure;

    /**
     * Keeps its empty-string default until initView reads the extra; getStringExtra returns null
     * if the launching Intent did not carry "phoneNum".
     */
    private String phoneNum = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void initView() {
        // Sets the title on the bound TextView directly, rather than through setTitle as the phone
        // recovery screen does.
        tv_title.setText("重设密码");

        phoneNum = getIntent().getStringExtra("phoneNum");
    }

    @Override
    protected void initData() {

    }

    /**
     * Stores the number under the same "phoneNum" key that initView reads.
     */
    public static void startAction(Context context, String phoneNum) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra("phoneNum", phoneNum);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getNetComponent().inject(this);
    }

    @OnClick(R.id.btn_sure)
    public void onClick() {

        String pwd = et_new_pwd.getText().toString().trim();
        String again_pwd = et_new_pwd_again.getText().toString().trim();

        if (pwd.equals("") || again_pwd.equals("")) {
            ToastUtil.showToast("密码不能空");
            return;
        }

        if (!pwd.equals(again_pwd)) {
            ToastUtil.showToast("两次输入的密码不一致");
            return;
        }

        // Only a value that passes all three checks reaches resetPwd, together with phoneNum.
        if (!JudgeformatUtil.checkPassword(pwd)) {
            ToastUtil.showToast("请输入6-16位数的数字和字母的组合");
            return;
        }

        presenter.resetPwd(phoneNum, pwd);

    }

    @Override
    public void onCheckIsUserExistSuccess(CheckUserExistBean bean) {

    }

    @Override
    public void onResetPwdSuccess() {
        // Opens login with a plain Intent; this screen is not finished here.
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void onVerifyCodeSuccess() {

    }
}
