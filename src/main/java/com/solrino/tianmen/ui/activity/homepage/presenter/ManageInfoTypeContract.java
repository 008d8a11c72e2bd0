/*
 * Declares the requests for reading and updating customer info types and customer info sources,
 * together with the view callbacks for each result.
 */
package com.solrino.tianmen.ui.activity.homepage.presenter;

import com.solrino.tianmen.base.BaseView;
import com.solrino.tianmen.base.IPresenter;
import com.solrino.tianmen.ui.activity.homepage.bean.CustomerInfoTypeBean;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoSourceBean;

import java.util.HashMap;
import java.util.List;

public interface ManageInfoTypeContract {
    interface Presenter extends IPresenter<View>{
        void getCustomerInfoType(HashMap<String,Object> params);
        void updateCustomerInfoType(HashMap<String,Object> params);

        void getCustomerInfoSource(HashMap<String,Object> params);
        void updateCustomerInfoSource(HashMap<String,Object> params);
    }

    interface View extends BaseView{
        void onGetCustomerInfoTypeSuccess(List<CustomerInfoTypeBean> result);
        /**
         * Update callbacks carry no data; the view only learns that the update succeeded.
         */
        void onUpdateCustomerInfoTypeSuccess();

        void onGetCustomerInfoSourceSuccess(List<InfoSourceBean> result);
        void onUpdateCustomerInfoSourceSuccess();

        /**
         * Failures carry the action code, so the view can tell which request failed by comparing
         * it with the presenter's public code.
         */
        void onFailed(int action,String errorMsg);
    }
}
