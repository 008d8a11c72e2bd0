/*
 * Adds an injected presenter to BaseActivity. The presenter is attached to the screen during
 * onCreate and detached before the base teardown in onDestroy.
 */
package com.solrino.tianmen.base;

import javax.inject.Inject;

/**
 * MVP 界面基类：presenter 由 Dagger 注入（initInject），随后绑定本界面
 */
public abstract class BaseMvpActivity<P extends IPresenter> extends BaseActivity {

    @Inject
    protected P presenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void initPresenter() {
        // Stays null if initInject injected nothing, and attaching is then skipped.
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
