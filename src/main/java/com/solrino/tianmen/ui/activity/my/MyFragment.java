/*
 * Reuses NewMyFragment entirely, overriding only the dependency-injection hook.
 */
package com.solrino.tianmen.ui.activity.my;

/**
 * 旧名：与 NewMyFragment 是同一个界面
 */
public class MyFragment extends NewMyFragment {

    @Override
    protected void initInject() {
        getNetComponent().inject(this);
    }
}
