/*
 * Pairs a view with a presenter for three requests: checking a status, submitting with three file
 * parts, and fetching a list of CardInfoBean.
 */
package com.solrino.tianmen.ui.activity.my.presenter;

import com.solrino.tianmen.base.BaseView;
import com.solrino.tianmen.base.IPresenter;
import com.solrino.tianmen.ui.activity.my.bean.AuthStatusBean;
import com.solrino.tianmen.ui.activity.my.bean.CardInfoBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public interface AuthenticationContract {

    interface View extends BaseView{
        void checkAuthStatusSuccess(AuthStatusBean result);
        void submitAuthenticationSuccess();
        void getCardInfoSucess(List<CardInfoBean> results);
    }

    interface Presenter extends IPresenter<View> {
        void checkAuthStatus(HashMap<String, Object> params);
        /**
         * The three multipart parts go unchanged to UserInfoService.submitAuthentication in
         * AuthenticationPresenter.
         */
        void submitAuthentication(HashMap<String, Object> parmas, MultipartBody.Part part1, MultipartBody.Part part2, MultipartBody.Part part3);
        /**
         * Takes no parameters because AuthenticationPresenter reads the customer id from Hawk
         * storage itself.
         */
        void getCerCard();
    }

}
