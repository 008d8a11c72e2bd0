/*
 * Sends the follow and collection requests of the focus screen and passes each reply to the view.
 * Each request method fills a NetParams map, calls one UserInfoService endpoint and subscribes a
 * BaseObserver tagged with an action code, which onSuccess switches on. userInfoService is set by
 * MyFocusPresenter_MembersInjector after construction. A view must be attached before any request,
 * since the request methods and the callbacks call mView without a check.
 */
package com.solrino.tianmen.ui.activity.my.presenter;

import com.solrino.tianmen.base.BasePresenter;
import com.solrino.tianmen.net.BaseNetModelImpl;
import com.solrino.tianmen.net.BaseObserver;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.net.RxSchedulers;
import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.net.netservice.UserInfoService;
import com.solrino.tianmen.ui.activity.my.bean.CollectionStatus;
import com.solrino.tianmen.ui.activity.my.bean.FocusBean;
import com.solrino.tianmen.ui.activity.my.bean.FocusStatusBean;
import com.solrino.tianmen.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

public class MyFocusPresenter extends BasePresenter<MyFocusContract.View> implements MyFocusContract.Presenter, BaseNetModelImpl {
    /**
     * Each code tags one observer and picks its branch in onSuccess, so the values must stay
     * distinct within this class.
     */
    private static final int ACTION_GET_FOCUS_LIST = 1000;
    private static final int ADD_ATTENTION = 2000;
    private static final int REMOVE_ATTENTION = 3000;
    private static final int CHECK_ATTENTION_STATUS = 4000;
    private static final int ADD_COLLECTION = 5000;
    private static final int REMOVE_COLLECTION = 6000;
    private static final int CHECK_COLLECTION_STATUS = 7000;
    /**
     * Package-private so the members injector in this package can assign it; it stays null until
     * that injector runs.
     */
    @Inject
    UserInfoService userInfoService;
    @Inject
    MyFocusPresenter(){

    }

    /**
     * page is passed through as given, while pageSize is always sent as 20; the reply arrives in
     * onSuccess as a FocusBean.
     */
    @Override
    public void getFocusList(int page) {
        mView.showLoading();
        HashMap<String,Object> params= NetParams.getParams();
        params.put("page", page);
        params.put("pageSize", 20);
        userInfoService.getFocusList(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver(this, ACTION_GET_FOCUS_LIST) {
                });

    }

    /**
     * addAttention and removeAttention send the same styleId key to changeAttentionStatus. They
     * differ only in their action code, and so only in which view callback fires.
     */
    @Override
    public void addAttention(long id) {
        mView.showLoading();
        HashMap<String,Object> params= NetParams.getParams();
        params.put("styleId", id);
        userInfoService.changeAttentionStatus(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver(this, ADD_ATTENTION) {
                });
    }

    /**
     * The same id goes under both infoId and ids; removeCollection does the same for
     * deleteCollection.
     */
    @Override
    public void addCollection(long id) {
        HashMap<String,Object> params= NetParams.getParams();
        params.put("infoId", id);
        params.put("ids", id);
        userInfoService.collectionInfo(params).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new BaseObserver(this,ADD_COLLECTION) {
        });
    }

    @Override
    public void removeCollection(long infoId) {
        HashMap<String,Object> params= NetParams.getParams();
        params.put("infoId", infoId);
        params.put("ids", infoId);
        userInfoService.deleteCollection(params).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new BaseObserver(this, REMOVE_COLLECTION) {
        });
    }

    @Override
    public void removeAttention(long id) {
        mView.showLoading();
        HashMap<String,Object> params= NetParams.getParams();
        params.put("styleId", id);
        userInfoService.changeAttentionStatus(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver(this, REMOVE_ATTENTION) {
                });

    }

    /**
     * The id is keyed appServiceId here, not styleId as in the attention changes.
     */
    @Override
    public void checkAttentionStatus(long id) {
        mView.showLoading();
        HashMap<String,Object> params= NetParams.getParams();
        params.put("appServiceId", id);
        userInfoService.checkAttentionStatus(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new BaseObserver(this, CHECK_ATTENTION_STATUS) {
                });
    }

    /**
     * The reply data is cast to CollectionStatus in onSuccess.
     */
    @Override
    public void checkCollectionStatus(long id) {
        mView.showLoading();
        HashMap<String,Object> params= NetParams.getParams();
        params.put("infoId", id);
        userInfoService.checkCollection(params).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new BaseObserver(this, CHECK_COLLECTION_STATUS) {
        });
    }

    @Override
    public void onRequestStart(Disposable disposable) {

    }

    /**
     * List and status replies have their data cast to the bean the view method takes, so data of
     * another type throws ClassCastException. Add and remove actions pass nothing on to the view.
     */
    @Override
    public void onSuccess(int action, SuperParser superParser) {
        switch (action){
            case ACTION_GET_FOCUS_LIST:
                mView.getFocusListSuccess((FocusBean)superParser.getData());
                break;
            case ADD_ATTENTION:
                mView.onAddAttentionSuccess();
                break;
            case ADD_COLLECTION:
                mView.onAddCollectionSuccess();
                break;
            case REMOVE_ATTENTION:
                mView.onRemoveAttentionSuccess();
                break;
            case REMOVE_COLLECTION:
                mView.onRemoveCollectionSuccess();
                break;
            case CHECK_ATTENTION_STATUS:
                mView.checkAttentionStatusSuccess((FocusStatusBean) superParser.getData());
                break;
            case CHECK_COLLECTION_STATUS:
                mView.onCollectionStatusSuccess((CollectionStatus) superParser.getData());
                break;
        }
    }

    /**
     * Only the server message is toasted; action and code are ignored, so the view gets no failure
     * callback.
     */
    @Override
    public void onRequestFail(int action, int code, String msg) {
        ToastUtil.showNewToast(msg);
    }

    /**
     * Passing the action code on lets the view tell which request has ended.
     */
    @Override
    public void onRequestFinish(int action) {
        mView.dismissLoading();
        mView.onRequestFinish(action);
    }

    @Override
    public void onLoginExpired() {

    }

}
