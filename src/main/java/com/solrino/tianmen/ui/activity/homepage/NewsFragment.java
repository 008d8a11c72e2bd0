/*
 * Shows one news section as a paged list with pull-to-refresh and load-more. initData and
 * onRefresh request page 1, and onLoadmore advances page only while it stays within the page count
 * from the last reply. Every request goes through loadNews to the presenter. Replies land in
 * onGetInfoSuccess, which replaces or appends items, or in onFailed, which undoes a load-more
 * step.
 */
package com.solrino.tianmen.ui.activity.homepage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpFragment;
import com.solrino.tianmen.model.ShareableInformationModel;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.ui.activity.CommonWebViewActivity;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoBean;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoTypeBean;
import com.solrino.tianmen.ui.activity.homepage.presenter.LoadInfoContract;
import com.solrino.tianmen.ui.activity.homepage.presenter.LoadInfoPresenter;
import com.solrino.tianmen.ui.adapter.NewsAdapter;
import com.solrino.tianmen.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 某一资讯栏目的新闻列表，分页加载
 */
public class NewsFragment extends BaseMvpFragment<LoadInfoPresenter> implements LoadInfoContract.View,
        OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.lv_news)
    ListView lvNews;

    /**
     * Holds -1 when no argument was given; that value is still sent in the request.
     */
    private int sectionId;
    /**
     * The adapter holds this same list, so it is only cleared and added to, never replaced.
     */
    private List<InfoBean.ListBean> newsList = new ArrayList<>();
    private NewsAdapter mAdapter;
    private int page = 1;
    /**
     * Total pages from the latest reply. It starts at 1, so load-more is refused until a reply
     * says otherwise.
     */
    private int pageCount = 1;

    public static NewsFragment newInstance(int sectionId) {
        NewsFragment fragment = new NewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sectionId", sectionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initInject() {
        getNetComponent().inject(this);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        mAdapter = new NewsAdapter(getActivity(), newsList);
        lvNews.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadmoreListener(this);
        lvNews.setOnItemClickListener((parent, view, position, id) -> {
            InfoBean.ListBean bean = (InfoBean.ListBean) parent.getAdapter().getItem(position);
            if (bean != null) {
                ShareableInformationModel shareableInformation = new ShareableInformationModel();
                shareableInformation.setInfoIconUrl(bean.getCoverImgUrl());
                shareableInformation.setInfoIntroduce("");
                shareableInformation.setInfoTitle(bean.getTitle());
                shareableInformation.setInfoUrl(bean.getUrl());
                shareableInformation.setShowTitle("文章详情");
                shareableInformation.setInfoId(bean.getId());
                CommonWebViewActivity.startAction(getActivity(), shareableInformation);
            }
        });
    }

    @Override
    protected void initData(Context mContext) {
        sectionId = getArguments() == null ? -1 : getArguments().getInt("sectionId", -1);
        // Forces the first request to be page 1, so its reply replaces the list instead of
        // appending.
        page = 1;
        loadNews();
    }

    private void loadNews() {
        HashMap<String, Object> params = NetParams.getParams();
        params.put("sectionId", sectionId);
        params.put("page", page);
        params.put("pageSize", 10);
        params.put("infoType", 1);
        // From page 2 on, the last shown item's publishOrderNum is sent too; for example, after 10
        // items the tenth item's value goes with page 2.
        if (page > 1 && newsList.size() > 0) {
            params.put("publishOrderNum", newsList.get(newsList.size() - 1).getPublishOrderNum());
        }
        mPresenter.getInfo(params);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadNews();
    }

    @Override
    public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
        // Increments first and rolls back if past the last page. For example, with pageCount 3 and
        // page 3, page becomes 4, is reset to 3, and no request is made.
        page++;
        if (page > pageCount) {
            page--;
            ToastUtil.showToast("没有更多数据啦~");
            smartRefreshLayout.finishLoadmore();
        } else {
            loadNews();
        }
    }

    @Override
    public void onGetInfoTypeSuccess(List<InfoTypeBean> result) {
    }

    @Override
    public void onGetInfoSuccess(InfoBean infoBean) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        pageCount = infoBean.getPage_count();
        // Page 1 means a refresh or first load, so earlier items are dropped before the new ones
        // are added.
        if (page == 1) {
            newsList.clear();
        }
        // A reply with no list leaves the items as they are but still updates pageCount.
        if (infoBean.getList() != null) {
            newsList.addAll(infoBean.getList());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(String msg) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        // Undoes the increment made by onLoadmore, so the same page is asked for next time; page 1
        // is never lowered.
        if (page > 1) {
            page--;
        }
        ToastUtil.showNewToast(msg);
    }
}
