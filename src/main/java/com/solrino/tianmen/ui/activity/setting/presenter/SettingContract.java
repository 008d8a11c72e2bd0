/*
 * Pairs the settings view's success callbacks with the presenter's four account actions, one
 * callback for each action.
 */
package com.solrino.tianmen.ui.activity.setting.presenter;

import com.solrino.tianmen.base.BaseView;
import com.solrino.tianmen.base.IPresenter;

public interface SettingContract {
    interface View extends BaseView {

        /**
         * Called once feedback has been accepted, even though it shares its name with the
         * presenter's submit method.
         */
        void submitFeedback();

        void onLogoutSuccess();
        void onDelAccountSuccess();

        void onModifyPwdSuccess();
    }

    interface Presenter extends IPresenter<View> {
        void logout();

        void delAccount();

        void submitFeedback(String content);

        void updatePwd(String oldPwd, String newPwd);
    }
}
