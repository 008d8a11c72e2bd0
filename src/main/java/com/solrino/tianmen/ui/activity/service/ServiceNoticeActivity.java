/*
 * Shows a paged list of notices for one section, whose id is passed in by startAction, with
 * pull-to-refresh and load-more. loadNotices builds each request from sectionId and the current
 * page. onGetInfoSuccess either replaces the list on page 1 or appends to it, and also updates
 * pageCount; onFailed steps the page back. Tapping an item bumps its view count, marks it read
 * locally and on the server when it is unread, and opens it in a web view.
 */
package com.solrino.tianmen.ui.activity.service;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity;
import com.solrino.tianmen.model.ShareableInformationModel;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.ui.activity.CommonWebViewActivity;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoBean;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoTypeBean;
import com.solrino.tianmen.ui.activity.homepage.presenter.LoadInfoContract;
import com.solrino.tianmen.ui.activity.homepage.presenter.LoadInfoPresenter;
import com.solrino.tianmen.ui.adapter.NewsAdapter;
import com.solrino.tianmen.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceNoticeActivity extends BaseMvpActivity<LoadInfoPresenter> implements
    LoadInfoContract.View, OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.lv_notices)
    ListView lvNotices;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Read from the launching intent in initData; -1 when the extra is absent.
     */
    private int sectionId;

    private List<InfoBean.ListBean> noticeList = new ArrayList<>();
    private NewsAdapter mAdapter;
    /**
     * 1-based page last requested; onLoadmore advances it, onRefresh resets it to 1 and onFailed
     * undoes a failed advance.
     */
    private int page = 1;
    /**
     * Total pages from the latest response; it starts at 1, so load-more stops after the first
     * page until a reply says otherwise.
     */
    private int pageCount = 1;

    public static void startAction(Context context, int sectionId){
        Intent intent = new Intent(context, ServiceNoticeActivity.class);
        intent.putExtra("sectionId", sectionId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_service_notice;
    }

    @Override
    protected void initView() {
        setTitle("消息列表");
        mAdapter = new NewsAdapter(this, noticeList);
        lvNotices.setAdapter(mAdapter);
        //设置刷新和加载更多
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadmoreListener(this);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        lvNotices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is fetched from the adapter but updated through noticeList at the same
                // position, which assumes the adapter shows noticeList in order.
                InfoBean.ListBean bean = (InfoBean.ListBean) parent.getAdapter().getItem(position);
                if(bean != null){
                    //更新阅读数量
                    noticeList.get(position).setViewCount(bean.getViewCount() + 1);
                    // Only status 1 leads to the local change to 2 and the server update; other
                    // statuses get just the view count bump.
                    if(bean.getReadStatus() == 1){//状态更新为已阅读
                        noticeList.get(position).setReadStatus(2);

                        HashMap<String, Object> params = NetParams.getParams();
                        params.put("infoMsgId", bean.getId());
                        params.put("readStatus", 2);
                        presenter.updateInfoReadStatus(params);
                    }
                    // Redraws so the new count and read state show before the web view opens.
                    mAdapter.notifyDataSetChanged();

                    // The introduction is set empty; the rest of the model comes from the tapped
                    // notice.
                    ShareableInformationModel shareableInformation = new ShareableInformationModel();
                    shareableInformation.setInfoIconUrl(bean.getCoverImgUrl());
                    shareableInformation.setInfoIntroduce("");
                    shareableInformation.setInfoTitle(bean.getTitle());
                    shareableInformation.setInfoUrl(bean.getUrl());
                    shareableInformation.setShowTitle("文章详情");
                    shareableInformation.setInfoId(bean.getId());
                    CommonWebViewActivity.startAction(ServiceNoticeActivity.this, shareableInformation);
                }
            }
        });
    }

    @Override
    protected void initData() {
        sectionId = getIntent().getIntExtra("sectionId", -1);
        page = 1;
        loadNotices();
    }

    private void loadNotices(){
        HashMap<String, Object> params = NetParams.getParams();
        params.put("sectionId", sectionId);
        params.put("page", page);
        // Requests 10 notices per page, of infoType 2.
        params.put("pageSize", 10);
        params.put("infoType", 2);
        // Later pages also send the last loaded item's publishOrderNum so the next page continues
        // after it; page 1 never sends it.
        if(page > 1 && noticeList != null && noticeList.size() > 0){
            params.put("publishOrderNum", noticeList.get(noticeList.size() - 1).getPublishOrderNum());
        }
        presenter.getInfo(params);
    }

    @Override
    protected void initInject() {
        getNetComponent().inject(this);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        page++;
        // Example: with pageCount 3 and page 3, load-more makes page 4, which is above 3, so no
        // request is made and the loading spinner is closed.
        if(page > pageCount){
            ToastUtil.showToast("没有更多数据啦~");
            if (smartRefreshLayout.isLoading()) {
                smartRefreshLayout.finishLoadmore();
            }
        }else {
            loadNotices();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // onGetInfoSuccess clears the list when page is 1, so a refresh replaces the list rather
        // than appending to it.
        page = 1;
        loadNotices();
    }

    @Override
    public void onGetInfoTypeSuccess(List<InfoTypeBean> infoTypeList) {

    }

    @Override
    public void onGetInfoSuccess(InfoBean infoBean) {
        // Both spinners are closed, whichever action started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();

        pageCount = infoBean.getPage_count();
        List<InfoBean.ListBean> list = infoBean.getList();
        if(page == 1){
            noticeList.clear();
        }

        if(list != null && list.size() > 0){
            noticeList.addAll(list);
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(String msg) {
        // The null check covers a failure that arrives after the views were unbound.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
        // A failed load-more undoes its page increment so the next try asks for the same page;
        // page 1 stays at 1.
        if(page>1){
            page--;
        }
        ToastUtil.showNewToast("获取消息列表失败");
    }
}
