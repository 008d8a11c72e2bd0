/*
 * Holds the current view between attachView and detachView; detachView sets it back to null.
 */
package com.solrino.tianmen.base;

import androidx.lifecycle.LifecycleOwner;

import com.solrino.tianmen.utils.RxLifecycleUtils;
import com.uber.autodispose.AutoDisposeConverter;

public class BasePresenter<V extends BaseView> implements IPresenter<V> {

    protected V mView;

    @Override
    public void attachView(V view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * 请求随 View 的生命周期自动解除
     */
    protected <T> AutoDisposeConverter<T> bindLifecycle() {
        // The view must be a LifecycleOwner, as AppCompatActivity and Fragment subclasses are, or
        // this cast throws ClassCastException.
        return RxLifecycleUtils.bindLifecycle((LifecycleOwner) mView);
    }
}
