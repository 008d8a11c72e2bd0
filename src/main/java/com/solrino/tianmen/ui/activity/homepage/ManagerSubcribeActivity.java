/*
 * Shows a grid of subscribable items fetched in one request. initView injects the network service
 * through a freshly built component, which must happen before initData uses it. initData sends the
 * request with the styleId taken from the launching intent. It also sets up an adapter over
 * mListData and gives that adapter a SubscribePresenter. The response arrives in onSuccess, which
 * appends its rows to mListData and refreshes the grid.
 */
package com.solrino.tianmen.ui.activity.homepage;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import butterknife.BindView;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseActivity;
import com.solrino.tianmen.di.DaggerNetComponent;
import com.solrino.tianmen.di.NetModule;
import com.solrino.tianmen.net.BaseNetModelImpl;
import com.solrino.tianmen.net.BaseObserver;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.net.RxSchedulers;
import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.net.netservice.InformationService;
import com.solrino.tianmen.ui.activity.homepage.bean.SubscribeBean;
import com.solrino.tianmen.ui.activity.homepage.presenter.SubscribePresenter;
import com.solrino.tianmen.ui.adapter.SubscribeInfoAdapter;
import com.solrino.tianmen.utils.RxLifecycleUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ManagerSubcribeActivity extends BaseActivity implements BaseNetModelImpl {
    @Inject
    InformationService informationService;

    @BindView(R.id.gv_info_subscribe)
    GridView gvSubscribe;
    private SubscribeInfoAdapter mAdapter;
    List<SubscribeBean> mListData = new ArrayList<>();

    /**
     * styleId travels as an intent extra; initData falls back to 9 when it is missing.
     */
    public static void startActivity(Context context, int styleId) {
        Intent intent = new Intent(context, ManagerSubcribeActivity.class);
        intent.putExtra("styleId", styleId);
        startActivity(context, intent);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_subscribe_list;
    }

    @Override
    protected void initView() {
        setTitle("热门推荐");
        // Injection must complete here, because initData reads informationService right after.
        DaggerNetComponent.builder().netModule(new NetModule()).build().inject(this);
    }

    @Override
    protected void initData() {
        HashMap<String, Object> params = NetParams.getParams();
        params.put("version", 12);
        params.put("clientType", "android");
        params.put("styleId", getIntent().getIntExtra("styleId", 9));

        // The observer reports back to this activity with method id 1.
        informationService.getSubscibeList(params)
                .compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new BaseObserver(this, 1) {});
        // The adapter wraps mListData by reference, so onSuccess appends to that list rather than
        // replacing it.
        mAdapter = new SubscribeInfoAdapter(this, mListData);
        mAdapter.setPresenter(new SubscribePresenter(this, informationService));
        gvSubscribe.setAdapter(mAdapter);
    }

    @Override
    public void onSuccess(int mothodId, SuperParser resp) {
        // The data is cast unchecked to a list of SubscribeBean; rows are appended without
        // clearing, so each success adds to those already shown.
        List<SubscribeBean> subscribeBeans = (List<SubscribeBean>) resp.getData();
        mListData.addAll(subscribeBeans);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Request failures and the request start are ignored, so a failed load leaves the grid empty
     * with no message.
     */
    @Override
    public void onRequestFail(int mothodId, int code, String msg) {

    }

    @Override
    public void onRequestStart(Disposable d) {

    }
}
