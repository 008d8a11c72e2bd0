/*
 * Guide screen that inflates activity_guide and, once its data is initialised, stores false under
 * the Hawk key "is_first" for later readers of that key.
 */
package com.solrino.tianmen.ui.activity;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseActivity;
import com.orhanobut.hawk.Hawk;

public class GuideActivity extends BaseActivity {

    @Override
    protected void initData() {

        Hawk.put("is_first", false);

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
    }

}
