/*
 * Loads information type lists and info pages through InformationService and marks items as read.
 * Each request runs on the io-to-main scheduler bound to the view's lifecycle and subscribes a
 * BaseObserver tagged with an action code, which onSuccess uses to choose the view callback.
 */
package com.solrino.tianmen.ui.activity.homepage.presenter;

import com.solrino.tianmen.base.BasePresenter;
import com.solrino.tianmen.net.BaseNetModelImpl;
import com.solrino.tianmen.net.BaseObserver;
import com.solrino.tianmen.net.RxSchedulers;
import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.net.netservice.InformationService;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoBean;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoTypeBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class LoadInfoPresenter extends BasePresenter<LoadInfoContract.View> implements LoadInfoContract.Presenter
        , BaseNetModelImpl {
    /**
     * These values repeat codes used by other presenters. They only need to be unique here,
     * because each observer reports back to this presenter alone.
     */
    private static final int ACTION_GET_INFO_TYPE = 100;
    private static final int ACTION_GET_INFO = 101;
    private static final int ACTION_UPDATE_STATUS = 102;

    @Inject
    InformationService informationService;
    @Inject
    public LoadInfoPresenter() {
    }

    @Override
    public void getInfoType(HashMap<String, Object> params) {
        mView.showLoading();
        informationService.getInfoType(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<List<InfoTypeBean>>(this,ACTION_GET_INFO_TYPE){});
    }

    /**
     * Unlike getInfoType, neither this method nor updateInfoReadStatus shows the loading
     * indicator, yet onRequestFinish still dismisses it when they finish.
     */
    @Override
    public void getInfo(HashMap<String, Object> params) {
        informationService.getInfo(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<InfoBean>(this,ACTION_GET_INFO){});
    }

    @Override
    public void updateInfoReadStatus(HashMap<String, Object> params) {
        // This is a raw BaseObserver, so the response is not typed, and a successful update leads
        // to no view call.
        informationService.updateInfoIsRead(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver(this,ACTION_UPDATE_STATUS){});
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(int action, SuperParser result) {
        // An InfoBean case with data of another type throws ClassCastException; the List cast only
        // checks that the data is a List.
        switch (action){
            case ACTION_GET_INFO_TYPE:
                mView.onGetInfoTypeSuccess((List<InfoTypeBean>) result.getData());
                break;
            case ACTION_GET_INFO:
                InfoBean infoBean = (InfoBean) result.getData();
                mView.onGetInfoSuccess(infoBean);
                break;
            case ACTION_UPDATE_STATUS:
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestFail(int action, int errorCode, String msg) {
        // Failures from all three actions reach the same callback, including a failed read-status
        // update.
        mView.onFailed(msg);
    }

    @Override
    public void onLoginExpired() {

    }

    @Override
    public void onRequestStart(Disposable disposable) {

    }

    @Override
    public void onRequestFinish(int action) {
        // Called for each action, including the ones that never showed the indicator.
        mView.dismissLoading();
    }
}
