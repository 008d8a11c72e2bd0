/*
 * Contract for binding a presenter to a view and releasing it.
 */
package com.solrino.tianmen.base;

public interface IPresenter<V extends BaseView> {
    void attachView(V view);

    void detachView();
}
