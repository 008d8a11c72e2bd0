/*
 * Shows a pull-to-refresh list of service entries. initData wraps serviceList in a ServiceAdapter
 * and asks the injected presenter for data, and each pull-to-refresh repeats that request. The
 * presenter answers through the ServiceContract.View callbacks. These either replace the list
 * contents or hand extra lists to the adapter, and onRequestFinish ends the refresh animation.
 * initData dereferences mPresenter, so initInject must have set it first.
 */
package com.solrino.tianmen.ui.activity.feature;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpFragment;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoBean;
import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;
import com.solrino.tianmen.ui.activity.service.presenter.ServiceContract;
import com.solrino.tianmen.ui.activity.service.presenter.ServicePresenter;
import com.solrino.tianmen.ui.adapter.ServiceAdapter;
import com.solrino.tianmen.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FeatureFragment extends BaseMvpFragment<ServicePresenter> implements OnRefreshListener, ServiceContract.View {

    @BindView(R.id.rcv_service)
    RecyclerView rcvService;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private Context context;
    /**
     * Callbacks change this list in place and then notify the adapter that was built from it.
     */
    private List<AppServiceBean> serviceList = new ArrayList<>();
    private ServiceAdapter mServiceAdapter;
    private int menuId;

    public static FeatureFragment newInstance() {
        return new FeatureFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        mSmartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData(Context mContext) {
        context = getActivity();
        mServiceAdapter = new ServiceAdapter(mContext, serviceList);
        rcvService.setAdapter(mServiceAdapter);
        // This is the same request that onRefresh sends, so the first load and every refresh fetch
        // identical data.
        mPresenter.loadServiceData(3);
    }

    @Override
    protected void initInject() {
        getNetComponent().inject(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.loadServiceData(3);
    }

    @Override
    public void onGetAppServiceSuccess(List<AppServiceBean> beanLists) {
        // Clearing and notifying first means stale entries disappear even when the new result is
        // empty.
        serviceList.clear();
        mServiceAdapter.notifyDataSetChanged();
        // A null or empty result leaves the list empty and shows a toast, so a refresh that
        // returns nothing wipes the previously shown entries.
        if (beanLists != null && beanLists.size() > 0) {
            serviceList.addAll(beanLists);
        } else {
            ToastUtil.showNewToast("暂无数据");
        }
        // The second notify shows the entries just added.
        mServiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetInfoSuccess(InfoBean infoBean) {

    }

    @Override
    public void onGetEduOrBook(List<AppServiceBean> beanLists, int requestSign) {
        // request codes for book data and live data
        if (requestSign == 1000) {
            // Any requestSign other than these two leaves the adapter untouched.
            mServiceAdapter.setBookData(beanLists);
        } else if (requestSign == 10001) {
            mServiceAdapter.setLiveData(beanLists);
        }
    }

    @Override
    public void onLoginExpired() {

    }

    @Override
    public void onRequestFinish(int requestSign) {
        super.onRequestFinish(requestSign);
        // Runs after every request, including the first load from initData, so the refresh
        // indicator is always closed.
        mSmartRefreshLayout.finishRefresh();
    }
}
