/*
 * Lets the user change their password. onClick validates the three inputs and, only when every
 * check passes, asks SettingPresenter to update it; onModifyPwdSuccess then confirms and closes
 * the screen. The remaining SettingContract.View callbacks are empty, and this screen issues only
 * the password request.
 */
package com.solrino.tianmen.ui.activity.setting;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity;
import com.solrino.tianmen.ui.activity.setting.presenter.SettingContract;
import com.solrino.tianmen.ui.activity.setting.presenter.SettingPresenter;
import com.solrino.tianmen.utils.JudgeformatUtil;
import com.solrino.tianmen.utils.SoftKeyboardUtil;
import com.solrino.tianmen.utils.ToastUtil;

public class ModifyPwdActivity extends BaseMvpActivity<SettingPresenter> implements SettingContract.View {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_new_pwd)
    EditText et_new_pwd;
    @BindView(R.id.et_new_pwd_again)
    EditText et_new_pwd_again;

    @Override
    protected void initView() {
        tv_title.setText("修改密码");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void initInject() {
        getNetComponent().inject(this);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.btn_sure})
    public void onClick() {
        SoftKeyboardUtil.dissmissSoftkeyboard(this);
        String pwd = et_pwd.getText().toString().trim();
        String newPwd = et_new_pwd.getText().toString().trim();
        String newPwdAgain = et_new_pwd_again.getText().toString().trim();
        // The checks run in a fixed order and stop at the first failure: an empty field, new equal
        // to old, a repeat mismatch, then the format. Every comparison uses trimmed text. For
        // example, old "abc123" and new "abc123 " count as equal and are rejected by the second
        // check, before the repeat field is compared.
        if (TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(newPwdAgain)) {
            ToastUtil.showToast("输入不能为空");
        } else {
            if (pwd.equals(newPwd)) {
                ToastUtil.showToast("新密码不能跟原密码一致");
            } else {
                if (!newPwd.equals(newPwdAgain)) {
                    ToastUtil.showToast("两次密码输入不一致");
                } else {
                    // The format rule itself lives in JudgeformatUtil.checkPassword, and the toast
                    // only describes it to the user.
                    if (!JudgeformatUtil.checkPassword(newPwd)) {
                        ToastUtil.showToast("请输入6-16位数的数字和字母的组合");
                    } else {
                        presenter.updatePwd(pwd, newPwd);
                    }
                }
            }
        }
    }

    @Override
    public void onModifyPwdSuccess() {
        ToastUtil.showToast("修改成功");
        finish();
    }

    @Override
    public void onLogoutSuccess() {

    }

    @Override
    public void onDelAccountSuccess() {

    }

    @Override
    public void submitFeedback() {

    }
}
