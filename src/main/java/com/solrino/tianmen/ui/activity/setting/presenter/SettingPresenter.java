/*
 * Runs the settings screen's logout, account deletion, feedback and password-change requests
 * through the injected SettingService. Each action shows loading, builds its parameters from
 * NetParams, applies RxSchedulers.io_main(), binds the call to the lifecycle and tags a
 * BaseObserver with a request code. The presenter then receives the callbacks itself. onSuccess
 * maps the code to the matching view method, onRequestFail toasts the message, and onRequestFinish
 * hides loading.
 */
package com.solrino.tianmen.ui.activity.setting.presenter;

import com.solrino.tianmen.base.BasePresenter;
import com.solrino.tianmen.net.BaseNetModelImpl;
import com.solrino.tianmen.net.BaseObserver;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.net.RxSchedulers;
import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.net.netservice.SettingService;
import com.solrino.tianmen.utils.ToastUtil;
import com.orhanobut.hawk.Hawk;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter, BaseNetModelImpl {

    /**
     * Each request tags its BaseObserver with one of these codes, and onSuccess switches on it to
     * pick the view callback, so the values must stay distinct.
     */
    private static final int FEEDBACK = 1;
    private static final int LOGOUT = 2;
    private static final int MODIFY_PWD = 3;
    private static final int DEL_ACCOUNT = 4;

    /**
     * Filled by field injection after construction, so it is null until the members injector has
     * run.
     */
    @Inject
    SettingService mSettingService;

    @Inject
    public SettingPresenter() {
    }

    /**
     * 注销登录
     */
    @Override
    public void logout() {
        mView.showLoading();
        HashMap<String, Object> params = NetParams.getParams();
        params.put("client_platform", "android");
        mSettingService.logout(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver(this, LOGOUT) {
                });
    }

    /**
     * 注销账号
     */
    @Override
    public void delAccount() {
        mView.showLoading();
        HashMap<String, Object> params = NetParams.getParams();
        params.put("client_platform", "android");
        mSettingService.delAccount(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver(this, DEL_ACCOUNT) {
                });
    }

    /**
     * 意见反馈
     *
     * @param content
     */
    @Override
    public void submitFeedback(String content) {
        mView.showLoading();
        // Falls back to an empty string when no mobile number is stored, so the equals check below
        // never sees null.
        String mobile = Hawk.get("customerMobile", "");

        HashMap<String, Object> params = NetParams.getParams();
        params.put("content", content);
        // The contact field is sent only when a stored mobile number exists; otherwise the
        // feedback goes out without it.
        if (!mobile.equals("")) {
            params.put("contact", mobile);
        }
        mSettingService.submitFeedback(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver(this, FEEDBACK) {
                });
    }

    /**
     * 修改密码
     *
     * @param oldPassword 原密码
     * @param newPassword 准备修改的新密码
     */
    @Override
    public void updatePwd(String oldPassword, String newPassword) {
        mView.showLoading();
        HashMap<String, Object> params = NetParams.getParams();
        // Both passwords are sent exactly as given; this method checks neither of them.
        params.put("pass", oldPassword);
        params.put("newPass", newPassword);
        mSettingService.modifyPwd(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver(this, MODIFY_PWD) {
                });
    }

    @Override
    public void onSuccess(int requestCode, SuperParser superBean) {
        // A code with no case here is ignored, with no view call.
        switch (requestCode) {
            case FEEDBACK:
                mView.submitFeedback();
                break;

            case LOGOUT:
                mView.onLogoutSuccess();
                break;

            case MODIFY_PWD:
                mView.onModifyPwdSuccess();
                break;
            case DEL_ACCOUNT:
                mView.onDelAccountSuccess();
                break;

        }
    }

    @Override
    public void onRequestStart(Disposable disposable) {

    }

    @Override
    public void onRequestFinish(int requestCode) {
        // Hides the loading indicator that each action shows as its first step.
        mView.dismissLoading();
    }

    @Override
    public void onLoginExpired() {

    }

    @Override
    public void onRequestFail(int requestCode, int code, String message) {
        // The failure reaches the user only as a toast of the server message; the view gets no
        // failure callback.
        ToastUtil.showToast(message);
    }


}
