/*
 * Screen where a user sets a password using an account and a verification code passed in by the
 * Intent that started it. initData reads those extras. The commit click checks the two typed
 * passwords and then sends a login request of type 3 through the injected LoginPresenter, which
 * calls back onLoginSuccess or onLoginFailed. On success the user data is stored, push alias and
 * tags are set, an EventBus event announces the user-info change, and the activity opens
 * MainActivity and closes itself. The SMS callbacks of the shared login contract are left empty.
 */
package com.solrino.tianmen.ui.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.solrino.tianmen.utils.PhoneNumUtils;
import com.solrino.tianmen.utils.ToastUtil;
import com.solrino.tianmen.utils.UserInfoUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SetPasswordActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;
    /**
     * Account and verification code from the launching Intent. Both stay null if the Intent is
     * missing or lacks the extras, and they are sent as they are.
     */
    private String user;
    private String code;

    @Override
    protected void initView() {
        setTitle("设置密码");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            user = intent.getStringExtra("user");
            code = intent.getStringExtra("code");
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void initInject() {
        // Has the network component inject the presenter before onViewClicked uses it.
        getNetComponent().inject(this);
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        // Because the text is trimmed, a password made only of spaces counts as empty and is
        // rejected by the next check.
        String password = etPwd.getText().toString().trim();
        String  passwordAgain = etPwdAgain.getText().toString().trim();

        // Checks run in order (empty, then mismatch, then format), so only the first failing rule
        // is shown. For example "abc123" and "abc124" fail on mismatch before the format rule is
        // reached.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordAgain)){
            ToastUtil.showToast("密码不能空");
            return;
        }
        if (!password.equals(passwordAgain)){
            ToastUtil.showToast("两次输入的密码不一致");
            return;
        }
        if (!JudgeformatUtil.checkPassword(password)){
            ToastUtil.showToast("请输入6-16位数的数字和字母的组合");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        // The type value 3 is sent together with the user, the new password and the code to the
        // same userLogin call that the presenter exposes for logging in.
        params.put("type", 3);
        params.put("user", user);
        params.put("pass", password);
        params.put("code", code);
        presenter.userLogin(params);
    }

    /**
     * 登录成功
     */
    @Override
    public void onLoginSuccess(LoginBean loginBean) {
        ToastUtil.showToast("登录成功");
        // Stores the returned LoginBean before the change event is posted and before navigation.
        UserInfoUtils.saveUserInfo(loginBean);
        //持久化登录成功的帐号
        PhoneNumUtils.saveLoginedPhoneAccount(user);

        JPushUtil.setAliasAndTag(this);

        EventBus.getDefault().post(new CommonEvent<>(EventCode.EC_USER_INFO_CHANGE));

        // finish removes this screen, so pressing back from MainActivity does not return to the
        // password form.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onLoginFailed(int errorCode, String errorMsg) {
        // Shows the server's message as it is; the error code is not used.
        ToastUtil.showNewToast(errorMsg);
    }

    @Override
    public void onGetSmsSuccess() {}

    @Override
    public void onGetSmsFail(int errorCode, String errorMsg) {}
}
