/*
 * Collects a phone number, checks it locally and then on the server, and hands it to
 * PhoneFindPwdActivity when the account exists. A tap on tv_next validates the trimmed input and
 * asks the injected PwdForgetPresenter whether the account exists. The presenter answers through
 * onCheckIsUserExistSuccess, which opens the next screen or shows a toast.
 */
package com.solrino.tianmen.ui.activity.login;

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

public class InputPhoneNumActivity extends BaseMvpActivity<PwdForgetPresenter> implements PwdForgetContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.et_phone_num)
    EditText et_phone_num;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_input_phone_num;
    }

    @Override
    protected void initView() {
        setTitle("输入手机号");
    }

    @Override
    protected void initInject() {
        // Fills the presenter through the network component; onClick calls presenter and depends
        // on this having run.
        getNetComponent().inject(this);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_next)
    public void onClick() {
        // The empty check runs first so a blank field gets its own message rather than the format
        // error.
        if (et_phone_num.getText().toString().trim().equals("")) {
            ToastUtil.showToast("请输入登录的手机号");
            return;
        }
        if (!(JudgeformatUtil.judgePhoneNumber(et_phone_num.getText().toString().trim()))) {
            ToastUtil.showToast("手机号格式不正确");
            return;
        }
        // The number is read from the field again when the reply arrives, so the text present at
        // that moment is what gets passed on.
        presenter.checkUserIsExist(et_phone_num.getText().toString().trim());
    }

    /**
     * Required by PwdForgetContract.View; this screen takes no action on it.
     */
    @Override
    public void onVerifyCodeSuccess() {

    }

    @Override
    public void onResetPwdSuccess() {

    }

    @Override
    public void onCheckIsUserExistSuccess(CheckUserExistBean checkUserExistBean) {
        // Only isExist 1 moves on; any other value shows the not-found toast.
        if (checkUserExistBean.getIsExist() == 1) {
            PhoneFindPwdActivity.startAction(this, et_phone_num.getText().toString().trim());
        } else {
            ToastUtil.showNewToast("此账户不存在,请检查");
        }
    }
}
