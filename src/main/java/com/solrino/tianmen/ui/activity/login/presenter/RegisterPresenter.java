/*
 * Sends registration and SMS-code requests through the injected LoginService and passes the
 * outcomes to the attached view. Both requests start from the NetParams map and subscribe an
 * observer tagged REGISTER or GET_SMS; the observer calls back into this presenter, which routes
 * by that id. Every failure shows a toast with the server message, and only an SMS failure also
 * reaches the view.
 */
package com.solrino.tianmen.ui.activity.login.presenter;

import com.solrino.tianmen.base.BasePresenter;
import com.solrino.tianmen.net.BaseNetModelImpl;
import com.solrino.tianmen.net.BaseObserver;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.net.RxSchedulers;
import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.net.netservice.LoginService;
import com.solrino.tianmen.ui.activity.login.bean.RegisterBean;
import com.solrino.tianmen.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter, BaseNetModelImpl {

    private static final int REGISTER = 1;
    private static final int GET_SMS = 2;

    @Inject
    LoginService mLoginService;

    @Inject
    public RegisterPresenter() {
    }

    @Override
    public void doRegister(String user, String pass, String code) {
        // Only registration shows a loading indicator; getSmsCode starts its request without one.
        mView.showLoading();
        HashMap<String, Object> params = NetParams.getParams();
        params.put("user", user);
        params.put("pass", pass);
        params.put("code", code);
        mLoginService.register(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<RegisterBean>(this, REGISTER) {});
    }

    @Override
    public void onRequestStart(Disposable disposable) {

    }

    @Override
    public void getSmsCode(int type, String user) {
        // The type value is passed through unchanged from the caller.
        HashMap<String, Object> params = NetParams.getParams();
        params.put("type", type);
        params.put("user", user);
        mLoginService.getSms(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver(this, GET_SMS) {});
    }

    @Override
    public void onSuccess(int requestId, SuperParser obj) {
        switch (requestId) {
            case REGISTER:
                // The RegisterBean data is not read; the view is only told that registration
                // succeeded.
                mView.onRegisterSuccess();
                break;
            case GET_SMS:
                mView.onGetSmsSuccess();
                break;
        }
    }


    @Override
    public void onRequestFail(int requestId, int resultCode, String message) {
        // The toast is shown for both request ids before the switch, so the REGISTER case needs no
        // view call of its own.
        ToastUtil.showToast(message);
        switch (requestId) {
            case REGISTER:
                break;
            case GET_SMS:
                mView.onGetSmsFail();
                break;
        }

    }

    @Override
    public void onRequestFinish(int requestId) {
        // Dismisses loading whatever the request id is.
        mView.dismissLoading();
    }

    @Override
    public void onLoginExpired() {
        mView.onLoginExpired();
    }
}
