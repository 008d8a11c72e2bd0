/*
 * Lists the services the user follows, page by page, in a swipe list where swiping a row reveals
 * an unfollow button. Requests go to an injected presenter, and results come back through
 * MyFocusContract.View callbacks. getFocusListSuccess merges a page into focusList,
 * onRemoveAttentionSuccess drops the row saved in removeIndex, and onRequestFinish stops the
 * refresh and load-more spinners. page and pageCount are shared between the scroll listeners and
 * the result callback, so page must still hold the requested page number when its result arrives.
 * Tapping a row opens that service through ActivityTurnToUtil.
 */
package com.solrino.tianmen.ui.activity.my;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity;
import com.solrino.tianmen.ui.activity.my.bean.CollectionStatus;
import com.solrino.tianmen.ui.activity.my.bean.FocusBean;
import com.solrino.tianmen.ui.activity.my.bean.FocusStatusBean;
import com.solrino.tianmen.ui.activity.my.presenter.MyFocusContract;
import com.solrino.tianmen.ui.activity.my.presenter.MyFocusPresenter;
import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;
import com.solrino.tianmen.ui.adapter.MyFocusAdapter;
import com.solrino.tianmen.utils.ActivityTurnToUtil;
import com.solrino.tianmen.utils.DataConvertUtils;
import com.solrino.tianmen.utils.DensityUtil;
import com.solrino.tianmen.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyFocusActivity extends BaseMvpActivity<MyFocusPresenter> implements MyFocusContract.View, OnRefreshListener,OnLoadmoreListener {
    @BindView(R.id.lv_focus)
    SwipeMenuListView mSwipeMenuListView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.rl_no_data)
    ViewGroup mNoDataLayout;

    /**
     * The adapter holds this same list, so it is changed in place and the adapter notified; the
     * shown code never reassigns it.
     */
    private List<AppServiceBean> focusList = new ArrayList<>();
    private MyFocusAdapter mMyFocusAdapter;

    /**
     * page is the last page requested, starting at 1. pageCount is the total the server reports, 1
     * until the first response.
     */
    private int page = 1;
    private int pageCount = 1;


    /**
     * Position of the row whose unfollow request was sent; the success callback reads it to remove
     * that row.
     */
    private int removeIndex;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_my_focus;
    }

    @Override
    protected void initView() {
        setTitle("我的关注");

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadmoreListener(this);

        mMyFocusAdapter = new MyFocusAdapter(this, focusList);

        // Each row's swipe menu gets one grey item, 96 dp wide, titled as an unfollow action.
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(204, 204, 204)));
                // set item width
                deleteItem.setWidth(DensityUtil.dp2px(MyFocusActivity.this,96));
                deleteItem.setTitle("取消关注");
                deleteItem.setTitleSize(15);
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };


        mSwipeMenuListView.setMenuCreator(swipeMenuCreator);

        mSwipeMenuListView.setAdapter(mMyFocusAdapter);

        mSwipeMenuListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The position is saved because the success callback carries no id; the request
                // itself sends the row's service id.
                removeIndex = position;
                presenter.removeAttention(focusList.get(position).getAppServiceId());
                return false;
            }
        });

        mSwipeMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null item is skipped. The row is converted to a ChildStyleListBean before
                // navigating.
                if ((AppServiceBean) parent.getAdapter().getItem(position) != null) {
                    AppServiceBean.ChildStyleListBean  mChildStyleListBean  = DataConvertUtils.buildChildStyleListBean(focusList.get(position));
                    ActivityTurnToUtil.turnTo(MyFocusActivity.this,mChildStyleListBean);
                }
            }
        });

    }

    @Override
    protected void initData() {
        // The first load always asks for page 1.
        presenter.getFocusList(page);
    }

    @Override
    protected void initInject() {
        getNetComponent().inject(this);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Example: with pageCount 3, two pulls raise page to 2 and 3 and fetch them. The next pull
        // makes page 4, past pageCount, so a no-more-data toast shows and both spinners stop
        // without a request.
        page++;
        if (page>pageCount){
            ToastUtil.showNewToast("没有更多数据啦~");
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }else {
            presenter.getFocusList(page);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh restarts at page 1, so the result replaces the list instead of appending to it.
        page = 1;
        presenter.getFocusList(page);
    }

    @Override
    public void getFocusListSuccess(FocusBean bean) {
        if (bean!=null){
            // pageCount is refreshed from every non-null response, so later load-more checks use
            // the latest total.
            pageCount = bean.getPage_count();

            if (bean.getList()!=null&&bean.getList().size()>0){
                mNoDataLayout.setVisibility(View.GONE);

                // Page 1 clears the old rows before adding; later pages append.
                if (page==1){
                    focusList.clear();
                }
                focusList.addAll(bean.getList());

            }else {
                // An empty page 1 empties the list. An empty later page keeps the earlier rows but
                // still shows the no-data layout and toast.
                if (page==1){
                    focusList.clear();
                }

                mNoDataLayout.setVisibility(View.VISIBLE);
                ToastUtil.showNewToast("暂无数据");
            }
        }else {
            if (page==1){
                focusList.clear();
            }
            mNoDataLayout.setVisibility(View.VISIBLE);
            ToastUtil.showNewToast("暂无数据");
        }

        // Runs on every path, so any clear above is reflected in the list view.
        mMyFocusAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRemoveAttentionSuccess() {
        ToastUtil.showNewToast("取消成功");
        // List.remove(int) drops the row at the saved index locally instead of reloading the list.
        if (focusList!=null){
            focusList.remove(removeIndex);
            mMyFocusAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestFinish(int reqCode) {
        // Both spinners are stopped whichever request finished, since either a refresh or a
        // load-more may be running.
        super.onRequestFinish(reqCode);
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
    }

    /**
     * The remaining contract callbacks are left empty; this screen only calls getFocusList and
     * removeAttention.
     */
    @Override
    public void checkAttentionStatusSuccess(FocusStatusBean bean) {

    }

    @Override
    public void onCollectionStatusSuccess(CollectionStatus bean) {

    }

    @Override
    public void onAddCollectionSuccess() {

    }

    @Override
    public void onRemoveCollectionSuccess() {

    }

    @Override
    public void onAddAttentionSuccess() {

    }
}
