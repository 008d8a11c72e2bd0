/*
 * Sends an unbind request built from the activity's current cardType and the customer id kept in
 * Hawk, and shows the activity's loading indicator while the request runs. On success the activity
 * closes; on failure the loading indicator is dismissed and a toast reports the failure.
 */
package com.solrino.tianmen.ui.activity.my;

import android.view.View;

import com.solrino.tianmen.net.BaseNetModelImpl;
import com.solrino.tianmen.net.BaseObserver;
import com.solrino.tianmen.net.RxSchedulers;
import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.utils.RxLifecycleUtils;
import com.solrino.tianmen.utils.ToastUtil;
import com.orhanobut.hawk.Hawk;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

class UnbindClickListener implements View.OnClickListener {
    final AddCardActivity activity;

    UnbindClickListener(AddCardActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        HashMap<String,Object> map = new HashMap<>();
        // Same Hawk key and default of 0 as saveInfo uses.
        map.put("customerId",Hawk.get("id",0));
        map.put("type",activity.cardType);
        activity.service.unbindCard(map)
                .compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(activity))
                .subscribe(new BaseObserver(new BaseNetModelImpl() {
                    // Uses the activity's loading dialog, since this listener has no view of its
                    // own.
                    @Override
                    public void onRequestStart(Disposable d) {
                        activity.showLoading();
                    }

                    @Override
                    public void onSuccess(int action, SuperParser parser) {
                        activity.dismissLoading();
                        activity.finish();
                    }

                    @Override
                    public void onLoginExpired() {

                    }

                    @Override
                    public void onRequestFail(int action, int errorCode, String errorMsg) {
                        activity.dismissLoading();
                        ToastUtil.showToast("解绑失败");
                    }

                    // Also dismisses loading and closes the activity, so the screen is left
                    // whenever this callback runs.
                    @Override
                    public void onRequestFinish(int action) {
                        activity.dismissLoading();
                        activity.finish();
                    }
                },AddCardActivity.UNBIND_ACTION){}
        );
    }
}
