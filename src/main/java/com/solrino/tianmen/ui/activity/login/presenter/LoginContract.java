/*
 * Pairs the login presenter with the screen it drives. The presenter sends login and SMS-code
 * requests built from a parameter map, and the view receives one success callback and one failure
 * callback for each. In this code it is implemented by LoginPresenter and SetPasswordActivity.
 */
package com.solrino.tianmen.ui.activity.login.presenter;

import com.solrino.tianmen.base.BaseView;
import com.solrino.tianmen.base.IPresenter;
import com.solrino.tianmen.ui.activity.login.bean.LoginBean;

import java.util.HashMap;

/**
 * 登录逻辑的契约类
 */
public interface LoginContract {
    interface Presenter extends IPresenter<View> {
        void userLogin(HashMap<String, Object> params);

        void getSmsCode(HashMap<String, Object> params);
    }

    interface View extends BaseView {
        /**
         * 登录成功
         */
        void onLoginSuccess(LoginBean loginBean);

        void onLoginFailed(int errorCode, String errorMsg);

        /**
         * 获取验证码成功
         */
        void onGetSmsSuccess();

        /**
         * 获取验证码失败
         */
        void onGetSmsFail(int errorCode, String errorMsg);
    }
}
