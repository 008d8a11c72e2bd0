/*
 * Pairs the home page presenter's four request methods with the view callbacks that receive their
 * results. Service, banner, notification and news results each have their own callback, and only
 * news has a failure callback.
 */
package com.solrino.tianmen.ui.activity.homepage.presenter;

import com.solrino.tianmen.base.BaseView;
import com.solrino.tianmen.base.IPresenter;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoBean;
import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;

import java.util.HashMap;
import java.util.List;

public interface HomePageContract {

    interface Presenter extends IPresenter<View> {

        /**
         * The menu id is the only input here, because the presenter builds the rest of the request
         * map itself.
         */
        void loadServiceData(int menuId);

        void loadBanner(HashMap<String, Object> params);

        void loadNotification(HashMap<String, Object> params);

        void loadNews(HashMap<String, Object> params);
    }

    interface View extends BaseView {
        /**
         * 获得服务成功
         *
         * @param result
         */
        void onGetAppServiceSuccess(List<AppServiceBean> result);

        /**
         * Banner, notification and news results all arrive as an InfoBean, so a separate method
         * for each request is what keeps them apart.
         */
        void onGetBannerSuccess(InfoBean result);

        void getNotificationSuccess(InfoBean result);

        void getNewsSuccess(InfoBean result);

        void getNewsFailed();
    }
}
