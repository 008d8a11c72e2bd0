/*
 * Runs the service search and hands the parsed SearchResult to the view. searchService shows the
 * loading indicator, sends the caller's map and tags the observer with SEARCH_SERVICE. The
 * observer's callbacks then land in onSuccess, onRequestFail and onRequestFinish, and the last of
 * these hides the indicator.
 */
package com.solrino.tianmen.ui.activity.service.presenter;

import com.solrino.tianmen.base.BasePresenter;
import com.solrino.tianmen.net.BaseNetModelImpl;
import com.solrino.tianmen.net.BaseObserver;
import com.solrino.tianmen.net.RxSchedulers;
import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.net.netservice.ServiceNetService;
import com.solrino.tianmen.ui.activity.service.bean.SearchResult;
import com.solrino.tianmen.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

public class ServiceSearchPresenter extends BasePresenter<ServiceSearchContract.View> implements ServiceSearchContract.Presenter, BaseNetModelImpl{

    private static final int SEARCH_SERVICE = 100;

    @Inject
    ServiceNetService mServiceNetService;

    @Inject
    public ServiceSearchPresenter(){
        super();
    }

    @Override
    public void searchService(HashMap<String, Object> map) {
        mView.showLoading();
        mServiceNetService.searchService(map)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<SearchResult>(this, SEARCH_SERVICE) {});
    }

    @Override
    public void onRequestStart(Disposable disposable) {

    }

    @Override
    public void onSuccess(int requestCode, SuperParser mSuperParser) {
        // Only SEARCH_SERVICE is handled, and results with any other code are dropped.
        switch (requestCode) {
            case SEARCH_SERVICE:
                mView.searchServiceSuccess((SearchResult) mSuperParser.getData());
                break;
        }
    }

    @Override
    public void onRequestFail(int requestCode, int responseCode, String responseString) {
        ToastUtil.showToast(responseString);
    }

    @Override
    public void onRequestFinish(int requestCode) {
        mView.dismissLoading();
    }

    /**
     * Left empty, so an expired login produces no view callback on this screen.
     */
    @Override
    public void onLoginExpired() {

    }
}
