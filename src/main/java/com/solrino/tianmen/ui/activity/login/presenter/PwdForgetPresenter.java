/*
 * Runs the forgotten-password requests through the injected LoginService and reports success to
 * the attached view. Each public method shows loading, starts from the map NetParams.getParams
 * returns, adds its own fields, and subscribes an observer tagged with a request id; the observer
 * calls back into this presenter. onSuccess picks the view callback by that id, and failures only
 * show a toast with the server message. onRequestFinish hides loading whichever request ended.
 */
package com.solrino.tianmen.ui.activity.login.presenter;

import com.solrino.tianmen.base.BasePresenter;
import com.solrino.tianmen.net.BaseNetModelImpl;
import com.solrino.tianmen.net.BaseObserver;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.net.RxSchedulers;
import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.net.netservice.LoginService;
import com.solrino.tianmen.ui.activity.login.bean.CheckUserExistBean;
import com.solrino.tianmen.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 忘记密码认证实现
 */
public class PwdForgetPresenter extends BasePresenter<PwdForgetContract.View> implements PwdForgetContract.Presenter, BaseNetModelImpl {

    /**
     * Request ids used to route results in onSuccess; each must be unique.
     */
    private static final int CHECK_USER_ISEXIST = 1;
    private static final int RESET_PWD = 2;
    private static final int VERIFY_SMS_CODE = 3;

    @Inject
    LoginService mLoginService;

    @Inject
    public PwdForgetPresenter() {
    }

    @Override
    public void checkUserIsExist(String user) {
        mView.showLoading();
        // Starts from the map NetParams.getParams returns and then adds the account.
        HashMap<String, Object> params = NetParams.getParams();
        params.put("user", user);
        mLoginService.checkUserIsExist(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<CheckUserExistBean>(this, CHECK_USER_ISEXIST) {});
    }

    @Override
    public void resetPwd(String user, String pass) {
        mView.showLoading();
        HashMap<String, Object> params = NetParams.getParams();
        params.put("user", user);
        params.put("pass", pass);
        mLoginService.resetPwd(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver(this, RESET_PWD) {});
    }

    @Override
    public void verifySmsCode(String user, String code, String pass) {
        mView.showLoading();
        HashMap<String, Object> params = NetParams.getParams();
        params.put("user", user);
        params.put("code", code);
        params.put("pass", pass);
        // Sends user, code and pass through resetPwd but tags the result VERIFY_SMS_CODE, so a
        // success reaches onVerifyCodeSuccess rather than onResetPwdSuccess.
        mLoginService.resetPwd(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver(this, VERIFY_SMS_CODE) {});
    }

    @Override
    public void onRequestStart(Disposable disposable) {

    }

    @Override
    public void onSuccess(int requestId, SuperParser obj) {
        switch (requestId) {
            case CHECK_USER_ISEXIST:
                // The data is cast to CheckUserExistBean, the type the CHECK_USER_ISEXIST observer
                // was declared with.
                mView.onCheckIsUserExistSuccess((CheckUserExistBean) obj.getData());
                break;
            case VERIFY_SMS_CODE:
                mView.onVerifyCodeSuccess();
                break;
            case RESET_PWD:
                mView.onResetPwdSuccess();
                break;
        }
    }

    @Override
    public void onRequestFail(int requestId, int resultCode, String errorMsg) {
        // The request id is ignored and no view callback is made, so the user sees only the toast.
        ToastUtil.showToast(errorMsg);

    }

    @Override
    public void onRequestFinish(int requestId) {
        mView.dismissLoading();
    }

    @Override
    public void onLoginExpired() {
        mView.onLoginExpired();
    }

}
