/*
 * Shows a static about page: the layout comes from getLayoutResource, initView only sets the
 * title, and initData has nothing to load.
 */
package com.solrino.tianmen.ui.activity.setting;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @Override
    protected void initView() {
        setTitle("关于产品");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {

    }
}
