/*
 * Mirrors BaseActivity for fragments. onCreateView inflates the subclass layout, binds it with
 * ButterKnife, then runs initInject, initPresenter, initView and initData in that order before
 * returning the root view. Loading, title and login-expired calls are forwarded to the hosting
 * activity, so the fragment keeps no dialog of its own.
 */
package com.solrino.tianmen.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solrino.tianmen.di.DaggerNetComponent;
import com.solrino.tianmen.di.NetComponent;
import com.solrino.tianmen.utils.LoginUtil;

/**
 * Fragment 基类：布局、ButterKnife 绑定、注入，再 initView / initData
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initInject();
        initPresenter();
        initView(rootView, savedInstanceState);
        initData(getActivity());
        return rootView;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View rootView, Bundle savedInstanceState);

    protected abstract void initData(Context mContext);

    protected void initInject() {
    }

    protected void initPresenter() {
    }

    protected NetComponent getNetComponent() {
        return DaggerNetComponent.create();
    }

    @Override
    public void showLoading() {
        // If the host does not implement BaseView, no loading indicator appears, and no error is
        // raised.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showLoading();
        }
    }

    @Override
    public void dismissLoading() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).dismissLoading();
        }
    }

    @Override
    public void onRequestFinish(int requestSign) {
        dismissLoading();
    }

    protected void setTitle(String title) {
        // Goes through the host's setTitle. When the host is a BaseActivity, this also updates its
        // tv_title view.
        getActivity().setTitle(title);
    }

    @Override
    public void onLoginExpired() {
        LoginUtil.showLoginDialog(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here rather than in onDestroy drops the view references as soon as the view is
        // destroyed. The fragment itself may outlive its view, for example on the back stack.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
