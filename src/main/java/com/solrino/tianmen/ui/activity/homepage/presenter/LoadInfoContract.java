/*
 * Declares the information screen's presenter requests (type list, info page and read-status
 * update) and the view callbacks for their results.
 */
package com.solrino.tianmen.ui.activity.homepage.presenter;

import com.solrino.tianmen.base.BaseView;
import com.solrino.tianmen.base.IPresenter;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoBean;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoTypeBean;

import java.util.HashMap;
import java.util.List;

public interface LoadInfoContract {
    interface Presenter extends IPresenter<View>{
        void getInfoType(HashMap<String,Object> params);

        void getInfo(HashMap<String,Object>params);

        void updateInfoReadStatus(HashMap<String,Object> params);
    }

    interface View extends BaseView{
        void onGetInfoTypeSuccess(List<InfoTypeBean> result);

        void onGetInfoSuccess(InfoBean result);

        /**
         * The single failure callback carries only the message, with no action code, so the view
         * cannot tell which request failed.
         */
        void onFailed(String msg);
    }
}
