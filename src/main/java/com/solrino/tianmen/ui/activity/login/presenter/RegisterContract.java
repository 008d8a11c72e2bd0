/*
 * Contract for registration. The presenter registers an account with a code and requests SMS codes
 * by type, and the view is told of registration success and of SMS success or failure.
 */
package com.solrino.tianmen.ui.activity.login.presenter;

import com.solrino.tianmen.base.BaseView;
import com.solrino.tianmen.base.IPresenter;

public interface RegisterContract {
    interface Presenter extends IPresenter<View> {
        void doRegister(String user, String pass, String code);

        void getSmsCode(int type, String user);
    }

    interface View extends BaseView {
        void onRegisterSuccess();

        void onGetSmsSuccess();

        void onGetSmsFail();
    }
}
