/*
 * Sends login and SMS-code requests through the injected LoginService and reports the outcome to
 * the attached view. Each call shows a loading indicator, runs the request off the main thread and
 * delivers the result on it, ties the subscription to the lifecycle, and tags its observer with a
 * request id. The observer calls back into this presenter, which uses that id to choose the view
 * callback.
 */
package com.solrino.tianmen.ui.activity.login.presenter;

import com.solrino.tianmen.base.BasePresenter;
import com.solrino.tianmen.net.BaseNetModelImpl;
import com.solrino.tianmen.net.BaseObserver;
import com.solrino.tianmen.net.RxSchedulers;
import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.net.netservice.LoginService;
import com.solrino.tianmen.ui.activity.login.bean.LoginBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 登录逻辑实现
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter, BaseNetModelImpl {


    @Inject
    LoginService mLoginService;

    @Inject
    LoginPresenter() {
    }

    /**
     * Request ids given to each observer and switched on in onSuccess and onRequestFail; they must
     * stay distinct.
     */
    private static final int LOGIN = 1001;
    private static final int GET_SMS = 1002;

    @Override
    public void userLogin(HashMap<String, Object> params) {
        mView.showLoading();
        // The params map is sent unchanged, so callers must fill in every field the server needs.
        mLoginService.login(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<LoginBean>(this, LOGIN) {});
    }

    @Override
    public void getSmsCode(HashMap<String, Object> params) {
        mView.showLoading();
        mLoginService.getSms(params).compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver(this, GET_SMS) {});
    }

    @Override
    public void onRequestStart(Disposable disposable) {
    }

    @Override
    public void onSuccess(int requestId, SuperParser obj) {
        switch (requestId) {
            case LOGIN:
                // The parsed data is cast to LoginBean, the type the LOGIN observer was declared
                // with.
                mView.onLoginSuccess((LoginBean) obj.getData());
                break;
            case GET_SMS:
                mView.onGetSmsSuccess();
            break;
        }
    }

    @Override
    public void onRequestFail(int requestId, int resultCode, String errorMsg) {
        switch (requestId) {
            case LOGIN:
                mView.onLoginFailed(resultCode, errorMsg);
                break;
            case GET_SMS:
                mView.onGetSmsFail(resultCode, errorMsg);
                break;
        }
    }


    @Override
    public void onRequestFinish(int requestId) {
        // Ignores the request id, so it dismisses the loading indicator whichever request
        // finished.
        mView.dismissLoading();
    }

    @Override
    public void onLoginExpired() {
        mView.onLoginExpired();
    }
}
