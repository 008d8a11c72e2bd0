/*
 * Contract for the forgotten-password flow. The presenter checks whether an account exists,
 * verifies an SMS code together with a new password, or resets a password, and the view gets one
 * success callback for each step. No failure callbacks are declared.
 */
package com.solrino.tianmen.ui.activity.login.presenter;

import com.solrino.tianmen.base.BaseView;
import com.solrino.tianmen.base.IPresenter;
import com.solrino.tianmen.ui.activity.login.bean.CheckUserExistBean;

/**
 * 忘记密码
 */
public interface PwdForgetContract {

    interface View extends BaseView {
        void onVerifyCodeSuccess();
        void onResetPwdSuccess();
        void onCheckIsUserExistSuccess(CheckUserExistBean userExistBean);
    }

    interface Presenter extends IPresenter<View> {

        void checkUserIsExist(String user);

        void resetPwd(String user, String pass);

        void verifySmsCode(String user, String code, String pass);
    }
}
