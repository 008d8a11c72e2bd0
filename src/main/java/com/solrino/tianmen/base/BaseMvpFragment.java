/*
 * Fragment counterpart of BaseMvpActivity. An injected mPresenter is attached during onCreateView
 * and detached in onDestroyView, before ButterKnife unbinds the views.
 */
package com.solrino.tianmen.base;

import javax.inject.Inject;

public abstract class BaseMvpFragment<P extends IPresenter> extends BaseFragment {

    @Inject
    protected P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void initPresenter() {
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }
}
