/*
 * Adds an item to the user's collection, or removes it, through UserInfoService and reports the
 * outcome. CollectOrNot calls collectionInfo or deleteCollection with the common request
 * parameters. The request is moved to other schedulers by RxSchedulers.io_main and tied to the
 * lifecycle owner given to the constructor. A response with ret 1 posts an UpdateEvent on the
 * default EventBus and then calls the matching CallBack method. A request failure shows the error
 * text in a toast.
 */
package com.solrino.tianmen.utils;

import androidx.lifecycle.LifecycleOwner;

import com.solrino.tianmen.event.UpdateEvent;
import com.solrino.tianmen.net.BaseNetModelImpl;
import com.solrino.tianmen.net.BaseObserver;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.net.RxSchedulers;
import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.net.netservice.UserInfoService;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class CollectionHelper {
    LifecycleOwner activity;
    UserInfoService service;

    public CollectionHelper(LifecycleOwner activity, UserInfoService service) {
        this.activity = activity;
        this.service = service;
    }

    public UserInfoService getService() {
        return service;
    }

    public void setService(UserInfoService service) {
        this.service = service;
    }

    public void CollectOrNot(int id, boolean needCollect, CallBack callBack) {
        // The same id is sent under both "infoId" and "ids", on top of whatever
        // NetParams.getParams supplies.
        HashMap<String, Object> params = NetParams.getParams();
        params.put("infoId", id);
        params.put("ids", id);
        if (needCollect) {
            service.collectionInfo(params)
                    .compose(RxSchedulers.io_main())
                    .as(RxLifecycleUtils.bindLifecycle(activity)).subscribe(new BaseObserver(new BaseNetModelImpl() {
                @Override
                public void onRequestStart(Disposable disposable) {

                }

                @Override
                public void onSuccess(int tag, SuperParser parser) {
                    // Any ret other than 1 does nothing, with no toast and no callback, so the
                    // caller's UI stays in its old state.
                    if (parser.getRet() == 1) {
                        EventBus.getDefault().post(new UpdateEvent());
                        callBack.onCollect();
                    }

                }

                @Override
                public void onRequestFail(int tag, int type, String error) {
                    ToastUtil.showToast(error);
                }

                @Override
                public void onLoginExpired() {

                }

                @Override
                public void onRequestFinish(int tag) {

                }
            }, -2) {
            });
        } else {
            //取消收藏
            service.deleteCollection(params)
                    .compose(RxSchedulers.io_main())
                    .as(RxLifecycleUtils.bindLifecycle(activity)).subscribe(new BaseObserver(new BaseNetModelImpl() {
                @Override
                public void onRequestStart(Disposable disposable) {

                }

                @Override
                public void onSuccess(int tag, SuperParser parser) {
                    if (parser.getRet() == 1) {
                        EventBus.getDefault().post(new UpdateEvent());
                        //更新UI
                        callBack.cancelCollect();
                    }
                }

                @Override
                public void onRequestFail(int tag, int type, String error) {
                    ToastUtil.showToast(error);
                }

                @Override
                public void onLoginExpired() {

                }

                @Override
                public void onRequestFinish(int tag) {

                }
            }, -2) {
            });

        }
    }

    /**
     * onCollect follows a successful add and cancelCollect a successful removal. Each runs only
     * after the UpdateEvent has been posted.
     */
    public interface CallBack {
        void onCollect();

        void cancelCollect();
    }
}
