/*
 * Turns each Retrofit response wrapped in SuperParser into calls on a BaseNetModelImpl. Every call
 * is tagged with the action number given at construction, so one model can tell several requests
 * apart. onSubscribe reports the start and onNext branches on the server's ret code. Both
 * onComplete and onError end by disposing and reporting finish. A ret of -10 is handled here for
 * every request: the user is logged out and sent to the login screen.
 */
package com.solrino.tianmen.net;

import android.app.Activity;

import com.solrino.tianmen.event.CommonEvent;
import com.solrino.tianmen.event.EventCode;
import com.solrino.tianmen.ui.activity.login.LoginActivity;
import com.solrino.tianmen.utils.AppManager;
import com.solrino.tianmen.utils.JPushUtil;
import com.solrino.tianmen.utils.ToastUtil;
import com.solrino.tianmen.utils.UserInfoUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<SuperParser<T>> {

    private BaseNetModelImpl mBaseNetModel;
    private Disposable mDisposable;
    private int action;

    public BaseObserver(BaseNetModelImpl baseNetModel, int action) {
        this.action = action;
        this.mBaseNetModel = baseNetModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept so that onComplete can dispose it; onComplete relies on onSubscribe having run
        // first.
        this.mDisposable = d;
        mBaseNetModel.onRequestStart(d);
    }

    @Override
    public void onNext(SuperParser<T> parser) {
        // 1-成功，-10-登录失效
        if (parser.getRet() == 1) {
            // Exceptions thrown by the model's success handler are printed and swallowed, so they
            // do not reach the stream.
            try {
                mBaseNetModel.onSuccess(action, parser);
            } catch (Exception  e) {
                e.printStackTrace();
            }
        } else if (parser.getRet() == -10){
            // An expired login never reaches the model. Stored user data is cleared and listeners
            // get EC_USER_INFO_CHANGE; if an activity is on screen, the push alias is reset, all
            // activities are closed and the login screen is opened from it.
            ToastUtil.showToast("登录已失效,请重新登录");
            UserInfoUtils.clearUserInfo();
            EventBus.getDefault().post(new CommonEvent<String>(EventCode.EC_USER_INFO_CHANGE));
            //登录失效处理
            Activity activity=  AppManager.currentActivity();
            if(activity!=null){
                JPushUtil.setAliasAndTag(activity);//取消登录绑定
                AppManager.finishAllActivity();
                LoginActivity.startAction(activity, LoginActivity.class);
            }
        } else {
            try {
                // Every other ret, e.g. 0, goes to onRequestFail together with the server's
                // message.
                mBaseNetModel.onRequestFail(action, parser.getRet(), parser.getMsg());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onError(Throwable e) {
        // Only these exception types show a toast; any other error ends without a message.
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            ToastUtil.showToast("网络连接失败，请连接网络");
        } else if (e instanceof SocketTimeoutException) {
            ToastUtil.showToast("网络请求超时");
        } else if (e instanceof HttpException) {
            ToastUtil.showToast( "服务器错误");
        }
        // Routing errors through onComplete means the model receives onRequestFinish on failure as
        // well as on success.
        onComplete();
    }

    @Override
    public void onComplete() {
        mDisposable.dispose();
        mBaseNetModel.onRequestFinish(action);
    }
}
