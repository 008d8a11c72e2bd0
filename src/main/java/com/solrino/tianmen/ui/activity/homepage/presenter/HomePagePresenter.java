/*
 * Loads the home page's service list, banner, notifications and news through the injected
 * HomeService and passes each result to the view. Each load shows the loading indicator, runs the
 * request on the io-to-main scheduler bound to the view's lifecycle, and subscribes a BaseObserver
 * tagged with one of this class's action codes. The shared callbacks below use that code to pick
 * which view method receives the outcome.
 */
package com.solrino.tianmen.ui.activity.homepage.presenter;

import com.solrino.tianmen.base.BasePresenter;
import com.solrino.tianmen.net.BaseNetModelImpl;
import com.solrino.tianmen.net.BaseObserver;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.net.RxSchedulers;
import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.net.netservice.HomeService;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoBean;
import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;
import com.solrino.tianmen.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class HomePagePresenter extends BasePresenter<HomePageContract.View> implements HomePageContract.Presenter
        , BaseNetModelImpl {
    private static final int ACTION_GET_SERVICE = 100;
    private static final int ACTION_GET_BANNER = 101;
    private static final int ACTION_GET_NOTIFICATION = 102;
    private static final int ACTION_GET_NEWS = 103;


    @Inject
    HomeService mHomeService;

    @Inject
    HomePagePresenter() {

    }

    @Override
    public void loadBanner(HashMap<String, Object> params) {
        mView.showLoading();
        mHomeService.getInfo(params).compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<InfoBean>(this, ACTION_GET_BANNER) {

                });
    }

    /**
     * 获取服务
     *
     * @param menuId
     */
    @Override
    public void loadServiceData(int menuId) {
        mView.showLoading();
        // Starts from the shared base parameters returned by NetParams and adds the client type,
        // version and menu id on top of them.
        HashMap<String, Object> params = NetParams.getParams();
        params.put("clientType", "android");
        params.put("version", 12);
        params.put("menuId", menuId);
        mHomeService.loadServiceData(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<List<AppServiceBean>>(this, ACTION_GET_SERVICE) {

                });
    }

    @Override
    public void loadNotification(HashMap<String, Object> params) {
        mView.showLoading();
        mHomeService.getInfo(params).compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<InfoBean>(this, ACTION_GET_NOTIFICATION) {

                });
    }

    @Override
    public void loadNews(HashMap<String, Object> params) {
        mView.showLoading();
        mHomeService
                .getInfo(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<InfoBean>(this, ACTION_GET_NEWS) {

                });
    }

    @Override
    public void onSuccess(int action, SuperParser result) {
        switch (action) {
            case ACTION_GET_SERVICE://Home服务
                mView.onGetAppServiceSuccess((List<AppServiceBean>) result.getData());
                break;
            case ACTION_GET_BANNER:
                mView.onGetBannerSuccess((InfoBean) result.getData());
                break;
            case ACTION_GET_NOTIFICATION:
                InfoBean infoBean = (InfoBean) result.getData();
                mView.getNotificationSuccess(infoBean);
                break;
            case ACTION_GET_NEWS:
                InfoBean bean = (InfoBean) result.getData();
                mView.getNewsSuccess(bean);
                break;
        }
    }


    @Override
    public void onRequestFail(int action, int errorCode, String msg) {
        // Every failure shows its message as a toast, whatever the action. News is the only action
        // that also gets its own failure callback.
        ToastUtil.showNewToast(msg);
        if (action == ACTION_GET_NEWS){
            mView.getNewsFailed();
        }
    }

    @Override
    public void onLoginExpired() {
        mView.onLoginExpired();
    }

    @Override
    public void onRequestStart(Disposable disposable) {

    }

    @Override
    public void onRequestFinish(int action) {
        // This runs for every action, so the indicator shown by each load is hidden here, and the
        // view is also told which action finished.
        mView.dismissLoading();
        mView.onRequestFinish(action);
    }
}
