/*
 * Shows a screen with a caller-supplied title and a fixed empty-state message; start() puts the
 * title into the launching intent and initView() reads it back under the same "title" key.
 */
package com.solrino.tianmen.ui.activity.service;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseActivity;

public class NoDataActivity extends BaseActivity {
    @BindView(R.id.tv_no_data)
    TextView tvNodata;

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, NoDataActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_no_data;
    }

    @Override
    protected void initView() {
        // Reads the extra written by start(); a launch without it passes null to setTitle.
        setTitle(getIntent().getStringExtra("title"));
        tvNodata.setText("暂无记录");
    }

    @Override
    protected void initData() {

    }
}
