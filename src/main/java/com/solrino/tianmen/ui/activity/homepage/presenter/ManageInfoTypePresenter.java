/*
 * Reads and updates customer info types and sources through InformationService. Each call runs its
 * request on the io-to-main scheduler bound to the view's lifecycle and subscribes a BaseObserver
 * tagged with its action code. onSuccess routes by that code to the matching view callback,
 * onRequestFail passes the code and message on to the view, and onRequestFinish hides the loading
 * indicator.
 */
package com.solrino.tianmen.ui.activity.homepage.presenter;

import com.solrino.tianmen.base.BasePresenter;
import com.solrino.tianmen.net.BaseNetModelImpl;
import com.solrino.tianmen.net.BaseObserver;
import com.solrino.tianmen.net.RxSchedulers;
import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.net.netservice.InformationService;
import com.solrino.tianmen.ui.activity.homepage.bean.CustomerInfoTypeBean;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoSourceBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ManageInfoTypePresenter extends BasePresenter<ManageInfoTypeContract.View>
                                        implements ManageInfoTypeContract.Presenter
                                                , BaseNetModelImpl {
    private static final int ACTION_GET_CUSTOMER_INFO_TYPE = 100;
    /**
     * Only the update-type code is public, so it is the only value outside code can compare with
     * the action passed to onFailed. The other three codes stay private.
     */
    public static final int ACTION_UPDATE_CUSTOMER_INFO_TYPE = 101;
    private static final int ACTION_GET_CUSTOMER_INFO_SOURCE = 102;
    private static final int ACTION_UPDATE_CUSTOMER_INFO_SOURCE = 103;

    @Inject
    InformationService informationService;
    @Inject
    public ManageInfoTypePresenter() {
    }

    @Override
    public void getCustomerInfoType(HashMap<String, Object> params) {
        mView.showLoading();
        informationService.getCustomerInfoType(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<List<CustomerInfoTypeBean>>(this,ACTION_GET_CUSTOMER_INFO_TYPE){});
    }

    /**
     * Both type requests show the loading indicator, while the two source requests below do not,
     * even though every finish dismisses it.
     */
    @Override
    public void updateCustomerInfoType(HashMap<String, Object> params) {
        mView.showLoading();
        informationService.updateCustomerInfoType(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver(this,ACTION_UPDATE_CUSTOMER_INFO_TYPE){});
    }

    @Override
    public void getCustomerInfoSource(HashMap<String, Object> params) {

        informationService.getCustomerInfoSource(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<List<InfoSourceBean>>(this,ACTION_GET_CUSTOMER_INFO_SOURCE){});
    }

    @Override
    public void updateCustomerInfoSource(HashMap<String, Object> params) {
        // This is a raw BaseObserver, so the update result is not typed, and onSuccess ignores the
        // data for this action.
        informationService.updateCustomerInfoSource(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver(this,ACTION_UPDATE_CUSTOMER_INFO_SOURCE){});
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(int action, SuperParser result) {
        // The update cases read no data, so any response body is accepted. The List casts are
        // unchecked and only confirm that the data is a List.
        switch (action){
            case ACTION_GET_CUSTOMER_INFO_TYPE:
                mView.onGetCustomerInfoTypeSuccess((List<CustomerInfoTypeBean>) result.getData());
                break;
            case ACTION_UPDATE_CUSTOMER_INFO_TYPE:
                mView.onUpdateCustomerInfoTypeSuccess();
                break;
            case ACTION_GET_CUSTOMER_INFO_SOURCE:
                mView.onGetCustomerInfoSourceSuccess((List<InfoSourceBean>) result.getData());
                break;
            case ACTION_UPDATE_CUSTOMER_INFO_SOURCE:
                mView.onUpdateCustomerInfoSourceSuccess();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestFail(int action, int errorCode, String msg) {
        // Unlike LoadInfoPresenter, this forwards the action code, so the view can handle failed
        // fetches and failed updates differently.
        mView.onFailed(action,msg);
    }

    @Override
    public void onLoginExpired() {

    }

    @Override
    public void onRequestStart(Disposable disposable) {

    }

    @Override
    public void onRequestFinish(int action) {
        mView.dismissLoading();
    }
}
