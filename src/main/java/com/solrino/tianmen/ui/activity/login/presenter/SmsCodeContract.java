/*
 * Pairs the SMS code screen with its presenter: getSmsCode starts a request, and the view learns
 * the result through onGetSmsSuccess or onGetSmsFail.
 */
package com.solrino.tianmen.ui.activity.login.presenter;

import com.solrino.tianmen.base.BaseView;
import com.solrino.tianmen.base.IPresenter;

/**
 * Description:短信验证码模块
 */

public interface SmsCodeContract {
    interface View extends BaseView{
        void onGetSmsSuccess();
        void onGetSmsFail();
    }
    interface Presenter extends IPresenter<View>{
        void getSmsCode(int type, String user);
    }
}
