/*
 * Requests an SMS verification code and reports the outcome to its view. getSmsCode fills the
 * request parameters and subscribes on the view's lifecycle, passing this presenter and the
 * GET_SMS tag to a BaseObserver. The callback methods below switch on that tag to choose which
 * view method to call.
 */
package com.solrino.tianmen.ui.activity.login.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.solrino.tianmen.base.BasePresenter;
import com.solrino.tianmen.net.BaseNetModelImpl;
import com.solrino.tianmen.net.BaseObserver;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.net.RxSchedulers;
import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.net.netservice.LoginService;
import com.solrino.tianmen.utils.ToastUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

public class SmsCodePresenter extends BasePresenter<SmsCodeContract.View> implements SmsCodeContract.Presenter, BaseNetModelImpl {
    /**
     * Tag that identifies the SMS request in onSuccess and onRequestFail; any added request needs
     * its own distinct value.
     */
    private static final int GET_SMS = 1;
    @Inject
    LoginService mLoginService;

    @Inject
    public SmsCodePresenter() {   }

    @Override
    public void getSmsCode(int type, String user) {

        HashMap<String, Object> params = NetParams.getParams();
        params.put("type", type);
        params.put("user", user);
        // The cast needs mView to be a LifecycleOwner, or it throws ClassCastException.
        // AutoDispose then disposes the subscription when that lifecycle ends, so no response
        // reaches a destroyed view.
        mLoginService.getSms(params).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver(this, GET_SMS) {
                });
    }

    @Override
    public void onRequestFail(int what, int code, String msg) {
        ToastUtil.showToast(msg);
        switch (what) {
            case GET_SMS:
                mView.onGetSmsFail();
                break;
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
    public void onRequestFinish(int what) {
        mView.dismissLoading();
    }

    @Override
    public void onSuccess(int what, SuperParser parser) {

        switch (what) {
            case GET_SMS:
                mView.onGetSmsSuccess();
                break;
        }
    }
}
