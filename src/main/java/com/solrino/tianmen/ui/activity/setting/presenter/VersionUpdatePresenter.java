/*
 * Fetches the newest app version through SettingService and hands the resulting VersionUpdateBean
 * to the view. getLastestVersion shows loading, sends the client type and ties the subscription to
 * the view's lifecycle through AutoDispose. The presenter then receives the BaseObserver
 * callbacks: it passes the data on success, toasts the message on failure and hides loading at the
 * finish.
 */
package com.solrino.tianmen.ui.activity.setting.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.solrino.tianmen.base.BasePresenter;
import com.solrino.tianmen.net.BaseNetModelImpl;
import com.solrino.tianmen.net.BaseObserver;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.net.RxSchedulers;
import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.net.netservice.SettingService;
import com.solrino.tianmen.ui.activity.setting.bean.VersionUpdateBean;
import com.solrino.tianmen.utils.ToastUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

public class VersionUpdatePresenter extends BasePresenter<VersionUpdateContract.View> implements VersionUpdateContract.Presenter,BaseNetModelImpl {

    public static final int CHECK_VERSION = 1;

    @Inject
    SettingService mSettingService;

    @Inject
    public VersionUpdatePresenter() {
    }

    @Override
    public void getLastestVersion() {
        mView.showLoading();
        HashMap<String, Object> params = NetParams.getParams();
        params.put("clientType", "android");
        mSettingService.getLastestVersion(params)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver(this, CHECK_VERSION) {
                });
    }


    @Override
    public void onSuccess(int requestCode, SuperParser superBean) {
        switch (requestCode) {
            case CHECK_VERSION:
                // Expects the parsed payload to be a VersionUpdateBean; any other type fails this
                // cast.
                mView.onGetLatestVersionSuccess((VersionUpdateBean) superBean.getData());
        }
    }

    @Override
    public void onRequestStart(Disposable disposable) {

    }

    @Override
    public void onRequestFinish(int requestCode) {
        // Pairs with the showLoading call made when the request starts.
        mView.dismissLoading();
    }

    @Override
    public void onLoginExpired() {

    }

    @Override
    public void onRequestFail(int requestCode, int code,String message) {
        ToastUtil.showToast(message);
    }
}
