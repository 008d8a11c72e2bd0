/*
 * Links the version-update view, which receives the latest version data, with the presenter that
 * fetches it.
 */
package com.solrino.tianmen.ui.activity.setting.presenter;

import com.solrino.tianmen.base.BaseView;
import com.solrino.tianmen.base.IPresenter;
import com.solrino.tianmen.ui.activity.setting.bean.VersionUpdateBean;

public interface VersionUpdateContract {
    interface View extends BaseView {
        void onGetLatestVersionSuccess(VersionUpdateBean data);
    }
    interface Presenter extends IPresenter<View> {
        void getLastestVersion();
    }
}
