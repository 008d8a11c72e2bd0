/*
 * Lists service entries passed in by the caller and opens the matching screen when one is tapped.
 * startActivity packs the list and a title into the intent. initView reads the title, builds a
 * paging configuration starting at page 1 with ten items per page, and attaches a
 * ServiceListAdapter. After a 100 ms delay, it feeds the intent's list into the adapter through
 * the adapter's paging-success path. The paging request and first-load callbacks have empty
 * bodies, so the list from the intent is the only data shown.
 */
package com.solrino.tianmen.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseActivity;
import com.solrino.tianmen.base.page.TPagingCallback;
import com.solrino.tianmen.base.page.TPagingConfig;
import com.solrino.tianmen.base.page.TPagingRequest;
import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;
import com.solrino.tianmen.ui.adapter.ServiceListAdapter;
import com.solrino.tianmen.utils.ActivityTurnToUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServiceListActivity extends BaseActivity implements TPagingRequest, TPagingCallback {
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    private ServiceListAdapter mAdapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_list_com_service;
    }

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("title"));
        // 初始化配置
        TPagingConfig config = new TPagingConfig.Builder()
                //从哪一页开始
                .startPage(1)
                //一页的数量
                .pageNum(10)
                //上拉加载更多请求
                .setUpRequest(this)
                //下拉刷新和上拉加载更多的回调
                .setPagingCallback(this)
                //每页数据未超过一页的数量是否允许加载更多
                .isLoadMoreIfNotFullPage(true)
                //每页的数据没有达到设置的每页的数据时是否结束加载
                .isLoadEndWhenPerPageNotFull(false)
                //加载结束时是否隐藏加载更多的视图
                .hideLoadMoreViewWhenLoadEnd(true)
                .build();
        // 配置recyclerview
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives both the RecyclerView and the config, so the paging rules set above
        // take effect inside the adapter.
        mAdapter = new ServiceListAdapter(recyclerView, config, R.layout.activity_service_list);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each item is cast to AppServiceBean.ChildStyleListBean, the element type that
                // startActivity accepts, and handed to ActivityTurnToUtil to pick the destination.
                ActivityTurnToUtil.turnTo(ServiceListActivity.this, (AppServiceBean.ChildStyleListBean) mAdapter.getItem(position));
            }
        });
        // 延迟加载传入的数据
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Read inside the runnable, after the delay; if the caller supplied no data extra,
                // this is null.
                List<AppServiceBean.ChildStyleListBean> list = (List<AppServiceBean.ChildStyleListBean>) getIntent().getSerializableExtra("data");
                List<AppServiceBean.ChildStyleListBean> serverList = new ArrayList<>();
                // Both loads pass false as the second argument; the intent's list goes in first,
                // and an empty list follows it.
                mAdapter.onPagingLoadSuccess(list, false);
                mAdapter.onPagingLoadSuccess(serverList, false);
            }
        }, 100);
    }

    @Override
    protected void initData() {

    }

    /**
     * Load-more requests for later pages make no call here.
     */
    @Override
    public void request(int currentPage, int pageCount) {

    }

    @Override
    public void onFirstLoadSuccess() {

    }

    @Override
    public void onFirstLoadFail() {

    }

    @Override
    public void onFirstLoadEmpty() {

    }

    public static void startActivity(Context context, List<AppServiceBean.ChildStyleListBean> data, String title) {
        Intent intent = new Intent(context, ServiceListActivity.class);
        // The cast throws ClassCastException unless the caller's list implementation is
        // Serializable, as ArrayList is.
        intent.putExtra("data", (Serializable) data);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
