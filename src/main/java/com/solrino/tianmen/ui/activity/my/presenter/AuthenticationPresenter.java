/*
 * Sends three requests for an AuthenticationContract.View: a status check, a submission with three
 * file parts, and a card-info fetch. Each goes through UserInfoService, is composed with
 * RxSchedulers.io_main(), bound to the view's lifecycle and subscribed with a BaseObserver tagged
 * by an action code. Results come back through the BaseNetModelImpl callbacks: onSuccess routes by
 * that code to the matching view method, onRequestFail toasts the message and onRequestFinish
 * dismisses loading. userInfoService must be injected before any request method runs.
 */
package com.solrino.tianmen.ui.activity.my.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.solrino.tianmen.base.BasePresenter;
import com.solrino.tianmen.net.BaseNetModelImpl;
import com.solrino.tianmen.net.BaseObserver;
import com.solrino.tianmen.net.RxSchedulers;
import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.net.netservice.UserInfoService;
import com.solrino.tianmen.ui.activity.my.bean.AuthStatusBean;
import com.solrino.tianmen.ui.activity.my.bean.CardInfoBean;
import com.solrino.tianmen.utils.ToastUtil;
import com.orhanobut.hawk.Hawk;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class AuthenticationPresenter extends BasePresenter<AuthenticationContract.View>
        implements AuthenticationContract.Presenter, BaseNetModelImpl {

    /**
     * Each code tags one request's BaseObserver and is matched in onSuccess, so the three must
     * stay distinct or two responses would share one branch.
     */
    private static final int ACTION_CHECK_AUTH_STATUS = 1000;
    private static final int ACTION_SUBMIT_AUTHENTICATION = 1001;
    private static final int ACTION_GETCERCARD= 1002;

    @Inject
    UserInfoService userInfoService;

    @Inject
    AuthenticationPresenter() {

    }

    @Override
    public void checkAuthStatus(HashMap<String, Object> params) {
        // Uses AutoDispose directly rather than bindLifecycle(); the cast throws
        // ClassCastException unless the attached view is a LifecycleOwner, and the subscription is
        // disposed at the lifecycle event matching the one active when it was made.
        userInfoService.checkAuthStatus(params)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<AuthStatusBean>(this, ACTION_CHECK_AUTH_STATUS) {
                });
    }

    @Override
    public void submitAuthentication(HashMap<String, Object> parmas, MultipartBody.Part part1, MultipartBody.Part part2, MultipartBody.Part part3) {
        // Only this request shows loading before it starts.
        mView.showLoading();
        userInfoService.submitAuthentication(parmas, part1, part2, part3)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver(this, ACTION_SUBMIT_AUTHENTICATION) {
                });
    }

    @Override
    public void getCerCard() {
        // Hawk returns the default 0 when no "id" is stored, so the request then carries
        // customerId 0.
        int id = Hawk.get("id", 0);
        HashMap<String, Object> params = new HashMap<>();
        params.put("customerId", id);
        userInfoService.getCerInfo(params).compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver(this, ACTION_GETCERCARD) {
                });
    }

    @Override
    public void onRequestStart(Disposable d) {

    }

    @Override
    public void onSuccess(int action, SuperParser superParser) {
        switch (action) {
            case ACTION_CHECK_AUTH_STATUS:
                // getData() is cast to the type each request expects; a different payload type
                // raises ClassCastException here.
                mView.checkAuthStatusSuccess((AuthStatusBean) superParser.getData());
                break;
            case ACTION_SUBMIT_AUTHENTICATION:
                mView.submitAuthenticationSuccess();
                break;
            case ACTION_GETCERCARD:
                // The List cast is unchecked, so a wrong element type only fails later when an
                // element is read as CardInfoBean.
                mView.getCardInfoSucess((List<CardInfoBean>)superParser.getData());
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestFail(int action, int code, String message) {
        // Failures for every action only show the message as a toast; no view callback is made.
        ToastUtil.showNewToast(message);
    }

    @Override
    public void onRequestFinish(int what) {
        // Runs for any action, including checkAuthStatus and getCerCard, which never call
        // showLoading.
        mView.dismissLoading();
    }

    @Override
    public void onLoginExpired() {

    }
}
