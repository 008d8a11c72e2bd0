/*
 * Declares the view callbacks and presenter requests for the service screen. ServicePresenter
 * implements Presenter and reports each network result through the matching View method.
 */
package com.solrino.tianmen.ui.activity.service.presenter;

import com.solrino.tianmen.base.BaseView;
import com.solrino.tianmen.base.IPresenter;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoBean;
import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;

import java.util.HashMap;
import java.util.List;

public interface ServiceContract {

    interface View extends BaseView {
        void onGetInfoSuccess(InfoBean infoBean);
        void onGetAppServiceSuccess(List<AppServiceBean> serviceBeanList);
        /**
         * type carries back the request code given to loadEduBookOrLive, so one callback can serve
         * both GET_EDU_OR_BOOK and GET_LIVE requests.
         */
        void onGetEduOrBook(List<AppServiceBean> bookList, int type);
    }

    interface Presenter extends IPresenter<View> {
        void loadServiceMsg(HashMap<String,Object> map);
        void loadServiceData(int menuId);
        void loadEduBookOrLive(int styleId, int type);
    }
}
