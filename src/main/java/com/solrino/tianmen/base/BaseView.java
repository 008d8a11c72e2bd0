/*
 * Callbacks a presenter uses to drive loading, login expiry and request completion.
 */
package com.solrino.tianmen.base;

public interface BaseView {
    void showLoading();

    void dismissLoading();

    void onLoginExpired();

    /**
     * 一次请求结束（成功或失败之后）
     */
    void onRequestFinish(int requestSign);
}
