/*
 * Gives every screen the same startup order. onCreate inflates the subclass layout, binds views
 * with ButterKnife and registers with AppManager, then calls initInject, initPresenter, initView
 * and initData in that order. Injection in initInject therefore happens before initPresenter can
 * attach a presenter. One lazily created progress dialog backs the BaseView loading calls.
 * onDestroy releases the dialog, the view binding and the AppManager entry.
 */
package com.solrino.tianmen.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solrino.tianmen.R;
import com.solrino.tianmen.di.DaggerNetComponent;
import com.solrino.tianmen.di.NetComponent;
import com.solrino.tianmen.utils.AppManager;
import com.solrino.tianmen.utils.LoginUtil;

/**
 * 所有界面的基类：布局、ButterKnife 绑定、标题栏返回、加载框
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    private Unbinder unbinder;
    /**
     * Created on the first showLoading call and reused after that; it is null until then.
     */
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        // Binding must follow setContentView because the views need to exist first. The Unbinder
        // is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        AppManager.addActivity(this);
        initInject();
        initPresenter();
        initView();
        initData();
    }

    public static void startAction(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    protected abstract int getLayoutResource();

    protected abstract void initView();

    protected abstract void initData();

    protected void initInject() {
    }

    protected void initPresenter() {
    }

    protected NetComponent getNetComponent() {
        return DaggerNetComponent.create();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /**
     * 标题栏左侧返回
     */
    public void onClick00() {
        finish();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        // Avoids putting the dialog on a window that is already going away.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRequestFinish(int requestSign) {
        // requestSign is ignored here, so any finished request hides the shared dialog.
        dismissLoading();
    }

    @Override
    public void onLoginExpired() {
        LoginUtil.showLoginDialog(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window is not left attached to a
        // destroyed activity.
        dismissLoading();
        if (unbinder != null) {
            unbinder.unbind();
        }
        AppManager.removeActivity(this);
        super.onDestroy();
    }
}
