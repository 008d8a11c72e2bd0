/*
 * Lists, marks as read and deletes messages through UserInfoService for a MessageContract.View.
 * Each call passes the caller's parameter map unchanged, binds the request with bindLifecycle()
 * and tags its BaseObserver with one of three action codes. onSuccess turns the code into the
 * matching view callback, onRequestFail toasts the message and onRequestFinish dismisses loading.
 * Only the list request shows loading, so the view receives dismissLoading after all three.
 */
package com.solrino.tianmen.ui.activity.my.presenter;

import com.solrino.tianmen.base.BasePresenter;
import com.solrino.tianmen.net.BaseNetModelImpl;
import com.solrino.tianmen.net.BaseObserver;
import com.solrino.tianmen.net.RxSchedulers;
import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.net.netservice.UserInfoService;
import com.solrino.tianmen.ui.activity.my.bean.MessageBean;
import com.solrino.tianmen.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MessagePresenter extends BasePresenter<MessageContract.View>
        implements MessageContract.Presenter, BaseNetModelImpl {

    /**
     * The three codes must differ from each other, since onSuccess picks a branch by this value
     * alone.
     */
    private static final int ACTION_GET_MESSAGE_LIST = 100;
    private static final int ACTION_UPDATE_MESSAGE_READ = 101;
    private static final int ACTION_DELETE_MESSAGE = 102;

    @Inject
    UserInfoService userInfoService;

    @Inject
    MessagePresenter() {

    }

    @Override
    public void getMessageList(HashMap<String, Object> params) {
        // Loading is shown only here; the update and delete requests start without it.
        mView.showLoading();
        userInfoService.getMessageList(params).compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<List<MessageBean>>(this, ACTION_GET_MESSAGE_LIST) {
                });
    }

    @Override
    public void updateMessageIsRead(HashMap<String, Object> params) {
        userInfoService.updateMessageIsRead(params).compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver(this, ACTION_UPDATE_MESSAGE_READ) {
                });
    }

    @Override
    public void deleteMessage(HashMap<String, Object> params) {
        userInfoService.deleteMessage(params).compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver(this, ACTION_DELETE_MESSAGE) {
                });
    }

    @Override
    public void onRequestStart(Disposable disposable) {

    }

    @Override
    public void onSuccess(int action, SuperParser parser) {
        switch (action) {
            case ACTION_GET_MESSAGE_LIST:
                // The List cast is unchecked, so a payload of another element type only fails
                // later when an element is read as MessageBean.
                mView.getMessageListSuccess((List<MessageBean>) parser.getData());
                break;
            case ACTION_UPDATE_MESSAGE_READ:
                // Update and delete pass no data to the view; anything in the parser is dropped.
                mView.updateMessageReadSuccess();
                break;
            case ACTION_DELETE_MESSAGE:
                mView.deleteMessageSuccess();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoginExpired() {

    }

    @Override
    public void onRequestFail(int action, int code, String message) {
        // Failures for every action only show the message as a toast; no view callback is made.
        ToastUtil.showNewToast(message);
    }

    @Override
    public void onRequestFinish(int action) {
        // Runs for any action, including the update and delete requests, which never call
        // showLoading.
        mView.dismissLoading();
    }
}
