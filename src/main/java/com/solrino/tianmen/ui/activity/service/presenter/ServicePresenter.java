/*
 * Loads service-screen data over the network and routes each result to the view. Each load method
 * builds or takes a parameter map, calls mServiceNetService, and subscribes a BaseObserver tagged
 * with a request code. The observer then calls back into onSuccess, onRequestFail and
 * onRequestFinish here, and the code decides which View method receives the data.
 * mServiceNetService must be injected before any load method runs, and mView must stay attached
 * while requests are in flight, since the callbacks use it.
 */
package com.solrino.tianmen.ui.activity.service.presenter;

import com.solrino.tianmen.base.BasePresenter;
import com.solrino.tianmen.net.BaseNetModelImpl;
import com.solrino.tianmen.net.BaseObserver;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.net.RxSchedulers;
import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.net.netservice.ServiceNetService;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoBean;
import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;
import com.solrino.tianmen.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ServicePresenter extends BasePresenter<ServiceContract.View> implements ServiceContract.Presenter, BaseNetModelImpl {

    /**
     * onSuccess switches on these request codes. GET_EDU_OR_BOOK and GET_LIVE are public so
     * callers can pass them to loadEduBookOrLive and compare them with the type handed to
     * onGetEduOrBook.
     */
    private static final int GET_SERVICE_DATA = 1;
    private static final int GET_INFO = 2;
    public static final int GET_EDU_OR_BOOK = 1000;
    public static final int GET_LIVE = 10001;


    @Inject
    ServiceNetService mServiceNetService;

    @Inject
    public ServicePresenter() {
        super();
    }

    /**
     * 按menuId获取服务数据
     * */
    @Override
    public void loadServiceData(int menuId) {
        mView.showLoading();
        HashMap<String, Object> params = NetParams.getParams();
        params.put("clientType", "android");
        params.put("version", 12);
        params.put("menuId",menuId);
        mServiceNetService.loadServiceData(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<List<AppServiceBean>>(this, GET_SERVICE_DATA) {});

    }

    /**
     * 获取资讯的详细信息
     * */
    @Override
    public void loadServiceMsg(HashMap<String,Object> map) {
        // No loading indicator is shown here, yet onRequestFinish still calls dismissLoading when
        // this request ends.
        mServiceNetService.getInfo(map)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<InfoBean>(this, GET_INFO) {
                });
    }

    /**
     * 按styleId获取服务数据，结果按requestCode回传
     * */
    @Override
    public void loadEduBookOrLive(int styleId, int requestCode) {
        mView.showLoading();
        HashMap<String, Object> params = NetParams.getParams();
        params.put("clientType", "android");
        params.put("version", 12);
        params.put("styleId",styleId);
        // This uses the same loadServiceData endpoint as loadServiceData, but keyed by styleId
        // instead of menuId. The caller's requestCode becomes the observer tag, so 1000 or 10001
        // reach onGetEduOrBook. A code of 1 would go to onGetAppServiceSuccess, and any code the
        // switch does not list is ignored.
        mServiceNetService.loadServiceData(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<List<AppServiceBean>>(this, requestCode) {});
    }



    @Override
    public void onRequestStart(Disposable disposable) {

    }

    @Override
    public void onSuccess(int requestCode, SuperParser mSuperParser) {
        // The unchecked casts rely on each observer's type parameter matching its code: a list of
        // AppServiceBean for 1, 1000 and 10001, and an InfoBean for 2.
        switch (requestCode) {
            case GET_SERVICE_DATA:
                mView.onGetAppServiceSuccess((List<AppServiceBean>) mSuperParser.getData());
                break;
            case GET_INFO:
                mView.onGetInfoSuccess((InfoBean) mSuperParser.getData());
                break;
            case GET_EDU_OR_BOOK:
                mView.onGetEduOrBook((List<AppServiceBean>) mSuperParser.getData(), GET_EDU_OR_BOOK);
                break;
            case GET_LIVE:
                mView.onGetEduOrBook((List<AppServiceBean>) mSuperParser.getData(), GET_LIVE);
                break;
        }
    }

    @Override
    public void onRequestFail(int requestCode, int responseCode, String responseString) {
        // Failures only show responseString as a toast, with no View callback made here.
        ToastUtil.showNewToast(responseString);
    }

    @Override
    public void onRequestFinish(int requestCode) {
        mView.onRequestFinish(requestCode);
        mView.dismissLoading();
    }

    @Override
    public void onLoginExpired() {
        mView.onLoginExpired();
    }
}
