/*
 * Sends a subscribe or unsubscribe request for one style on behalf of the stored customer and
 * reports a confirmed change back through a callback. subscribeOrNot builds the request map and
 * picks doSubscribe or cancelSubscribe on the InformationService from its boolean. It runs the
 * request on an I/O thread with results on the main thread, and ties the subscription to the
 * owner's lifecycle. A reply with ret 1 posts an UpdateEvent on the default EventBus and then
 * calls the matching CallBack method; a failed request shows the server message as a toast.
 */
package com.solrino.tianmen.ui.activity.homepage.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.solrino.tianmen.event.UpdateEvent;
import com.solrino.tianmen.net.BaseNetModelImpl;
import com.solrino.tianmen.net.BaseObserver;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.net.RxSchedulers;
import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.net.netservice.InformationService;
import com.solrino.tianmen.utils.RxLifecycleUtils;
import com.solrino.tianmen.utils.ToastUtil;
import com.orhanobut.hawk.Hawk;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SubscribePresenter {

    /**
     * Lifecycle owner passed to RxLifecycleUtils.bindLifecycle, so each request's subscription is
     * bounded by this owner's lifecycle.
     */
    LifecycleOwner activity;
    InformationService service;

    public SubscribePresenter(LifecycleOwner activity, InformationService service) {
        this.activity = activity;
        this.service = service;
    }

    public InformationService getService() {
        return service;
    }

    /**
     * Replaces the service used by later subscribeOrNot calls; a request already sent keeps the
     * observable it got from the old service.
     */
    public void setService(InformationService service) {
        this.service = service;
    }

    /**
     * hasSubscribe true sends doSubscribe and reports onSubscribe; false sends cancelSubscribe and
     * reports cancelSubscribe, with the same params and the same handling in both branches.
     */
    public void subscribeOrNot(int styleId, boolean hasSubscribe, CallBack callBack) {
        HashMap params = NetParams.getParams();
        // The customer id is read from Hawk key "id"; when nothing is stored the request carries
        // 0.
        params.put("customerId", Hawk.get("id", 0));
        params.put("styleId", styleId);
            // Both branches give BaseObserver request code -2, and the hooks for start, finish and
            // login expiry do nothing.
            if (hasSubscribe) {
                ((ObservableSubscribeProxy) service.doSubscribe(params).compose(RxSchedulers.io_main()).
                        as(RxLifecycleUtils.bindLifecycle(activity))).
                        subscribe(new BaseObserver(new BaseNetModelImpl() {
                            @Override
                            public void onRequestStart(Disposable disposable) {

                            }

                            @Override
                            public void onRequestFinish(int requestCode) {

                            }

                            @Override
                            public void onSuccess(int requestCode, SuperParser superParser) {
                                // Only ret 1 counts as success; any other ret ends with no event,
                                // no callback and no toast.
                                if (superParser.getRet() == 1) {
                                    // The event is posted before the caller's callback runs.
                                    EventBus.getDefault().post(new UpdateEvent());
                                    callBack.onSubscribe();
                                }
                            }

                            @Override
                            public void onRequestFail(int errorType, int requestCode, String retMessage) {
                                // Failure reaches the user only as a toast of retMessage; the
                                // callback is not called, so a caller must not wait on it for
                                // every request.
                                ToastUtil.showToast(retMessage);
                            }

                            @Override
                            public void onLoginExpired() {

                            }
                        }, -2) {});
            } else {
                ((ObservableSubscribeProxy) service.cancelSubscribe(params).compose(RxSchedulers.io_main()).
                        as(RxLifecycleUtils.bindLifecycle(activity))).
                        subscribe(new BaseObserver(new BaseNetModelImpl() {
                            @Override
                            public void onRequestStart(Disposable disposable) {

                            }

                            @Override
                            public void onRequestFinish(int requestCode) {

                            }

                            @Override
                            public void onSuccess(int requestCode, SuperParser superParser) {
                                // Same ret 1 rule as the subscribe branch; here success reports
                                // cancelSubscribe.
                                if (superParser.getRet() == 1) {
                                    EventBus.getDefault().post(new UpdateEvent());
                                    callBack.cancelSubscribe();
                                }
                            }

                            @Override
                            public void onRequestFail(int errorType, int requestCode, String retMessage) {
                                ToastUtil.showToast(retMessage);
                            }

                            @Override
                            public void onLoginExpired() {

                            }
                        }, -2) {});
            }
    }

    /**
     * At most one of these methods fires per request, and only after a reply with ret 1.
     */
    public interface CallBack {
        void onSubscribe();

        void cancelSubscribe();
    }
}
