/*
 * Lists the user's saved articles page by page and lets them be deleted in an edit mode. The
 * adapter drives paging: startFirstLoad leads to request, and each result comes back through
 * onSuccess tagged GET_COLLECTION_LIST and is handed back to the adapter. The toolbar text toggles
 * status between normal and edit. In edit mode each item carries a checked flag, and a delete
 * sends the checked ids as one comma-separated string; on success, removeCollectData drops the
 * rows that are checked at that moment. initView must run before initData because it injects the
 * service and creates the adapter.
 */
package com.solrino.tianmen.ui.activity.my;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseActivity;
import com.solrino.tianmen.base.page.TPagingCallback;
import com.solrino.tianmen.base.page.TPagingConfig;
import com.solrino.tianmen.base.page.TPagingRequest;
import com.solrino.tianmen.di.DaggerNetComponent;
import com.solrino.tianmen.di.NetModule;
import com.solrino.tianmen.net.BaseNetModelImpl;
import com.solrino.tianmen.net.BaseObserver;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.net.RxSchedulers;
import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.net.netservice.UserInfoService;
import com.solrino.tianmen.ui.activity.CommonWebViewActivity;
import com.solrino.tianmen.ui.activity.my.bean.ListWrapperBean;
import com.solrino.tianmen.ui.activity.my.bean.NewCollectionItemBean;
import com.solrino.tianmen.ui.adapter.CollectionListAdapter;
import com.solrino.tianmen.utils.RxLifecycleUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class CollectionActivity extends BaseActivity implements BaseNetModelImpl, TPagingRequest, TPagingCallback {

    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.tv_all_select)
    TextView allSelectTv;
    @BindView(R.id.tv_delete)
    TextView deleteTv;
    @BindView(R.id.delete_layout)
    RelativeLayout deleteLayout;
    @BindView(R.id.is_select_all)
    CheckBox isSelectAll;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.rl_no_data)
    ViewGroup noDataLayout;

    @Inject
    UserInfoService service;
    private CollectionListAdapter mAdapter;

    /**
     * Read by the toolbar listener and the item click listener; only setEditStatus and
     * setNormalStatus change it.
     */
    int status; // 0 普通 1 编辑

    /**
     * Request codes given to each BaseObserver and compared in onSuccess and onRequestFail to tell
     * list loads from deletions.
     */
    private int GET_COLLECTION_LIST = 0;
    private int DELETE_LIST = 1;


    /**
     * Enters edit mode. Every loaded item is unchecked and its checkbox shown, so no earlier
     * selection carries over.
     */
    public void setEditStatus() {
        toolbarRightText.setText("取消");
        deleteLayout.setVisibility(View.VISIBLE);
        status = 1;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            mAdapter.getItem(i).setChecked(false);
        }
        mAdapter.setEditing(true);
    }

    /**
     * Checked flags are left as they are here; the next setEditStatus clears them.
     */
    public void setNormalStatus() {
        toolbarRightText.setText("编辑");
        deleteLayout.setVisibility(View.GONE);
        status = 0;
        mAdapter.setEditing(false);
    }

    /**
     * Builds the request value rather than sending anything: it joins the ids of checked items
     * with commas. A comma follows each checked id unless that item is the last row. Example: ids
     * 5, 7 and 9 with 5 and 7 checked gives "5,7," and then "5,7" after trimming. With nothing
     * checked it returns the empty string.
     */
    private String deleteCollection() {

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getItem(i).isChecked()) {
                stringBuilder.append(mAdapter.getItem(i).getId() + "");
                if (i != (mAdapter.getData().size() - 1)) {
                    stringBuilder.append(",");
                }
            }
        }
        String s = stringBuilder.toString();
        // At most one trailing comma can occur, since a comma is only ever appended right after an
        // id.
        if (s.endsWith(",")) {
            s = s.substring(0, s.length() - 1);
        }

        return s;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_collection_rv;
    }

    @OnClick({R.id.tv_all_select, R.id.tv_delete})
    public void onClick(View view) {
        // Flipping the checkbox fires its change listener from initView, which applies the new
        // state to every item.
        if (view.getId() == R.id.tv_all_select) {
            isSelectAll.setChecked(!isSelectAll.isChecked());
        } else {
            String ids = deleteCollection();
            // With nothing checked, no request is sent and no message is shown.
            if (!TextUtils.isEmpty(ids)) {
                HashMap<String, Object> params = NetParams.getParams();
                params.put("ids", ids);
                // The ids sent are not read back on success; removeCollectData scans the checked
                // states again when the response arrives.
                service.deleteCollection(params)
                        .compose(RxSchedulers.io_main())
                        .as(RxLifecycleUtils.bindLifecycle(this))
                        .subscribe(new BaseObserver(this, DELETE_LIST) {
                        });
            }
        }
    }

    @Override
    protected void initView() {
        DaggerNetComponent.builder().netModule(new NetModule()).build().inject(this);
        setTitle("收藏");
        toolbarRightText.setText("编辑");
        toolbarRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status == 0) {
                    setEditStatus();
                } else {
                    setNormalStatus();
                }
            }
        });

        // Fires both on direct taps of the box and when onClick toggles it in code.
        isSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every loaded item is set, including rows scrolled off screen.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getItem(i).setChecked(isChecked);
                }
                // A full refresh is needed because any row's check state may have changed.
                mAdapter.notifyDataSetChanged();
            }
        });

        // Pages start at 1 with 10 items each, and request receives these as page and pageSize.
        // The config names this activity as both the page request and the paging callback.
        TPagingConfig config = new TPagingConfig.Builder()
                .startPage(1)
                .pageNum(10)
                .setUpRequest(this)
                .setPagingCallback(this)
                .isLoadMoreIfNotFullPage(false)
                .isLoadEndWhenPerPageNotFull(false)
                .build();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the RecyclerView and the config, which carries the paging hooks.
        mAdapter = new CollectionListAdapter(recyclerView, config, R.layout.item_news_collection_list);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 点击收藏列表，查看文章详情
                NewCollectionItemBean itemBean = (NewCollectionItemBean) adapter.getItem(position);
                // Taps in edit mode do nothing here, and so does a tap on an item with an empty or
                // null url.
                if (itemBean != null && status == 0) {
                    if (!TextUtils.isEmpty(itemBean.getUrl())) {
                        CommonWebViewActivity.startAction(CollectionActivity.this, itemBean.getUrl(), "", -1L, true);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Needs mAdapter, which is built in initView.
        mAdapter.startFirstLoad();
    }

    @Override
    public void onRequestStart(Disposable d) {
        // Shown for both list and delete requests; onRequestFinish hides it.
        showLoading();
    }

    @Override
    public void onRequestFail(int requestCode, int errorCode, String msg) {
        // Only list failures go back to the adapter for paging; a failed delete changes nothing
        // beyond hiding the loading view.
        if (requestCode == GET_COLLECTION_LIST) {
            mAdapter.onPagingLoadFail();
        }
    }

    @Override
    public void onRequestFinish(int requestCode) {
        super.onRequestFinish(requestCode);
        dismissLoading();
    }

    @Override
    public void onSuccess(int requestCode, SuperParser parser) {
        if (requestCode == GET_COLLECTION_LIST) {
            ListWrapperBean listWrapperBean = (ListWrapperBean) parser.getData();
            // The cast assumes a ListWrapperBean body; a null body would throw at getList.
            mAdapter.onPagingLoadSuccess(listWrapperBean.getList(), false);
        } else if (requestCode == DELETE_LIST) {
            removeCollectData();
        }
    }

    /**
     * Runs after a successful delete, reading which rows to remove from the items' checked
     * states. Matches are collected first and then removed by lookup, because removing while
     * indexing by position would shift later rows.
     */
    void removeCollectData() {
        List<NewCollectionItemBean> deleteDatas = new ArrayList<>();

        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getItem(i).isChecked()) {
                deleteDatas.add(mAdapter.getItem(i));
            }
        }
        Iterator<NewCollectionItemBean> iterator = deleteDatas.iterator();
        while (iterator.hasNext()) {
            NewCollectionItemBean onePointBean = iterator.next();
            // Positions are looked up afresh for each bean. Example: when removing rows 1 and 3 of
            // five, the second bean sits at 2 once row 1 is gone.
            int position = mAdapter.getData().indexOf(onePointBean);
            mAdapter.remove(position);
        }

        // Only an emptied list leaves edit mode and shows the no-data view; otherwise edit mode
        // and the delete bar stay.
        if (mAdapter.getData().size() == 0) {
            setNormalStatus();
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void request(int page, int pageSize) {
        // page counts from 1, as set in the config; the result returns through onSuccess.
        HashMap<String, Object> params = NetParams.getParams();
        params.put("page", page);
        params.put("pageSize", pageSize);
        service.getNewCollectionList(params)
                .compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new BaseObserver(this, GET_COLLECTION_LIST) {
                });
    }

    @Override
    public void onFirstLoadSuccess() {

    }

    @Override
    public void onFirstLoadEmpty() {
        // This class only ever makes the no-data view visible; nothing here hides it again.
        noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFirstLoadFail() {

    }
}
