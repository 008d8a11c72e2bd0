/*
 * Callbacks that BaseObserver drives for a request: start with its Disposable, success or failure
 * tagged by action, then finish.
 */
package com.solrino.tianmen.net;

import io.reactivex.disposables.Disposable;

public interface BaseNetModelImpl {
    void onRequestStart(Disposable d);
    void onRequestFinish(int action);
    void onRequestFail(int action, int code, String msg);
    void onSuccess(int action, SuperParser parser);
    void onLoginExpired();
}
