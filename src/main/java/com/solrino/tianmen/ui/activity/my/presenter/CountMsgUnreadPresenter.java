/*
 * Requests the unread message count through UserInfoService and hands the parsed
 * UnreadMsgCountBean to the view. The request is tagged with ACTION_COUNT_MESSAGE_UNREAD and bound
 * to the view's lifecycle through AutoDispose, and onSuccess routes the matching result to
 * countMessageUnreadSuccess. The start, failure, finish and login-expired callbacks are empty, so
 * a failed request leaves the view with no callback and no toast.
 */
package com.solrino.tianmen.ui.activity.my.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.solrino.tianmen.base.BasePresenter;
import com.solrino.tianmen.net.BaseNetModelImpl;
import com.solrino.tianmen.net.BaseObserver;
import com.solrino.tianmen.net.RxSchedulers;
import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.net.netservice.UserInfoService;
import com.solrino.tianmen.ui.activity.my.bean.UnreadMsgCountBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

public class CountMsgUnreadPresenter extends BasePresenter<CountMsgUnreadContract.View> implements
        CountMsgUnreadContract.Presenter, BaseNetModelImpl {

    /**
     * Only needs to differ from other codes used by observers of this presenter, because onSuccess
     * switches on it alone.
     */
    private static final int ACTION_COUNT_MESSAGE_UNREAD = 100;

    @Inject
    UserInfoService userInfoService;

    @Inject
    CountMsgUnreadPresenter() {

    }

    @Override
    public void countMessageUnread(HashMap<String, Object> params) {
        // The cast requires the attached view to be a LifecycleOwner; otherwise ClassCastException
        // is thrown before subscribing.
        userInfoService.countMessageUnread(params).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<UnreadMsgCountBean>(this, ACTION_COUNT_MESSAGE_UNREAD) {
                });
    }

    @Override
    public void onRequestStart(Disposable disposable) {

    }

    @Override
    public void onSuccess(int action, SuperParser parser) {
        switch (action) {
            case ACTION_COUNT_MESSAGE_UNREAD:
                // getData() must hold an UnreadMsgCountBean or this cast throws
                // ClassCastException.
                mView.countMessageUnreadSuccess((UnreadMsgCountBean) parser.getData());
                break;
            // Any other action code is ignored.
            default:
        }
    }

    @Override
    public void onLoginExpired() {

    }

    @Override
    public void onRequestFail(int action, int code, String message) {

    }

    @Override
    public void onRequestFinish(int action) {

    }
}
