/*
 * Displays a list of service sections chosen by a menu id, with pull-to-refresh reloading it, and
 * drives scrolling notice marquees inside some rows. The presenter loads sections by menuId, and
 * onGetAppServiceSuccess drops sections with no child styles, redraws the adapter and asks for
 * extra book or live data for two specific child keys. When the adapter calls back with a marquee
 * and a section id, the marquee is recorded in mUPMarqueeViewList and a first page of notices is
 * requested. onGetInfoSuccess then matches the reply to a marquee by its tag and fills it.
 * Lifecycle and visibility changes start or stop each visible recorded marquee.
 */
package com.solrino.tianmen.ui.activity.service;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpFragment;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoBean;
import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;
import com.solrino.tianmen.ui.activity.service.presenter.ServiceContract;
import com.solrino.tianmen.ui.activity.service.presenter.ServicePresenter;
import com.solrino.tianmen.ui.adapter.ServiceAdapter;
import com.solrino.tianmen.utils.DensityUtil;
import com.solrino.tianmen.utils.DeviceUtil;
import com.solrino.tianmen.utils.ToastUtil;
import com.solrino.tianmen.view.UPMarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ServiceFragment extends BaseMvpFragment<ServicePresenter> implements
    ServiceContract.View, OnRefreshListener {

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcv_service)
    RecyclerView rcvService;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private Context context;
    /**
     * Set from the arguments in initData; 2 and 3 pick the title, and every load or refresh sends
     * it to the presenter.
     */
    private int menuId;
    private List<AppServiceBean> serviceList = new ArrayList<>();
    /**
     * Marquees registered through the adapter's requestMsg callback; emptied whenever section data
     * arrives, so only marquees bound after the latest load are matched by onGetInfoSuccess or
     * started and stopped.
     */
    private List<UPMarqueeView> mUPMarqueeViewList = new ArrayList<>();
    /**
     * Reused buffer of inflated notice rows, rebuilt on each showNotification call.
     */
    private List<View> notificationView = new ArrayList<>();
    private ServiceAdapter mServiceAdapter;

    /**
     * Stores menuId in the arguments bundle, where initData reads it back; a fragment created
     * without it falls back to 1.
     */
    public static ServiceFragment newInstance(int menuId){
        ServiceFragment fragment = new ServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("menuId", menuId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment stops its marquees and showing it restarts them.
        controlAllUPMarqueeView(!hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        controlAllUPMarqueeView(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        controlAllUPMarqueeView(false);
    }

    private void controlAllUPMarqueeView(boolean isStarted) {
        // Marquees that are null or not VISIBLE are skipped whether starting or stopping.
        if (mUPMarqueeViewList != null && mUPMarqueeViewList.size() > 0) {
            for (UPMarqueeView marqueeView : mUPMarqueeViewList) {
                if (marqueeView != null && marqueeView.getVisibility() == View.VISIBLE) {
                    if (isStarted) {
                        marqueeView.startFlipping();
                    } else {
                        marqueeView.stopFlipping();
                    }
                }
            }
        }
    }

    @Override
    protected void initInject() {
        getNetComponent().inject(this);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mSmartRefreshLayout.setOnRefreshListener(this);

        //标题布局高度适配
        int statusBarHeight = DeviceUtil.getStatusBarHeight(getActivity());
        ViewGroup.LayoutParams layoutParams = rl_title.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height covers the status bar plus a 44dp bar: with a 72px status bar and 44dp
        // converting to 132px, the title block is 204px tall.
        layoutParams.height = statusBarHeight + DensityUtil.dp2px(getActivity(), 44.0f);
        rl_title.setLayoutParams(layoutParams);
    }

    @Override
    protected void initData(Context context) {
        // Kept for inflating notice rows in showNotification; the adapter is given the context
        // parameter instead.
        this.context = getActivity();
        menuId = getArguments().getInt("menuId", 1);
        // Menu ids other than 2 and 3 keep the title text from the layout.
        if(menuId == 2){
            tvTitle.setText("服务");
        }else if(menuId == 3){
            tvTitle.setText("特色");
        }

        mServiceAdapter = new ServiceAdapter(context, serviceList);
        rcvService.setAdapter(mServiceAdapter);
        mPresenter.loadServiceData(menuId);
        mServiceAdapter.setOnRequestMsg(new ServiceAdapter.OnRequestMsg() {
            @Override
            public void requestMsg(UPMarqueeView view, long sectionId) {
                if(mUPMarqueeViewList == null){
                    mUPMarqueeViewList = new ArrayList<>();
                }
                // The marquee is recorded before the request so the reply can later find it by its
                // tag.
                mUPMarqueeViewList.add(view);

                // Asks for page 1 with at most 5 items of infoType 2 for the section this marquee
                // belongs to.
                HashMap<String, Object> params = NetParams.getParams();
                params.put("sectionId", sectionId);
                params.put("page", 1);
                params.put("pageSize", 5);
                params.put("infoType", 2);
                mPresenter.loadServiceMsg(params);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.loadServiceData(menuId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    public void onGetAppServiceSuccess(List<AppServiceBean> datas) {
        // Marquees from the previous list are dropped; the adapter registers again the ones it
        // binds through requestMsg.
        if(mUPMarqueeViewList != null){
            mUPMarqueeViewList.clear();
        }
        serviceList.clear();
        if(datas != null && datas.size() > 0){
            // Sections with a null or empty child style list are removed from the passed list
            // itself, so the loop below sees only the kept ones; for example, three sections with
            // 2, 0 and 1 children leave two rows.
            Iterator<AppServiceBean> it = datas.iterator();
            while (it.hasNext()) {
                AppServiceBean bean = it.next();
                if(bean.getChildStyleList() == null ||
                        bean.getChildStyleList().size() == 0){
                    it.remove();
                }
            }
            serviceList.addAll(datas);
        }else {
            ToastUtil.showNewToast("暂无数据");
        }
        mServiceAdapter.notifyDataSetChanged();

        // Stops here for null; an empty list just runs the loop below zero times.
        if(datas == null){
            return;
        }
        //加载直播和书籍模块的数据
        for (AppServiceBean appServiceBean : datas) {
            if(appServiceBean.getChildStyleList() != null && appServiceBean.getChildStyleList().size() > 0){
                for (AppServiceBean.ChildStyleListBean childStyleList : appServiceBean.getChildStyleList()) {
                    // Each child whose unique key matches one of these two keys triggers an extra
                    // request with its id and a code; 10001 and 1000 are the same values
                    // onGetEduOrBook tests to choose live or book data.
                    if(childStyleList.getUniqueKey().equals("TMT_Service_H5_0118")){
                        mPresenter.loadEduBookOrLive(childStyleList.getId(),10001 );
                    }
                    if(childStyleList.getUniqueKey().equals("TMT_Service_H5_0114")){
                        mPresenter.loadEduBookOrLive(childStyleList.getId(),1000 );
                    }
                }
            }
        }
    }

    @Override
    public void onGetInfoSuccess(InfoBean data) {
        // Only the first item's section id is compared, and the first marquee whose tag matches
        // gets the whole list; the tag is cast to Long, so it must hold a Long. A reply with no
        // items changes nothing.
        if(data.getList() != null && data.getList().size() > 0){
            for (int i = 0; i < mUPMarqueeViewList.size(); i++) {
                if(((Long) mUPMarqueeViewList.get(i).getTag()).intValue() == data.getList().get(0).getSectionId()){
                    showNotification(mUPMarqueeViewList.get(i), data.getList());
                    break;
                }
            }
        }
    }

    @Override
    public void onGetEduOrBook(List<AppServiceBean> datas,int where) {
        // Any other value of where is ignored.
        if(where==1000){
            mServiceAdapter.setBookData(datas);
        }else if(where==10001){
            mServiceAdapter.setLiveData(datas);
        }
    }

    private void showNotification(UPMarqueeView marqueeView, final List<InfoBean.ListBean> notiList){
        // Old rows and child views are removed so the marquee shows only this reply's notices.
        notificationView.clear();
        marqueeView.removeAllViews();
        for (InfoBean.ListBean listBean : notiList) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.home_notification_item, null);
            TextView tvContent = contentView.findViewById(R.id.tv_content);
            tvContent.setText(listBean.getTitle());
            notificationView.add(contentView);
        }
        marqueeView.setViews(notificationView);

        //设置监听
        marqueeView.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // The position indexes notiList, the list this marquee was built from, and the tap
                // opens the notice list for that item's section.
                ServiceNoticeActivity.startAction(getActivity(), notiList.get(position).getSectionId());
            }
        });
    }

    @Override
    public void onRequestFinish(int id) {
        super.onRequestFinish(id);
        // Any finished request ends the refresh animation, whatever id it carries.
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void onLoginExpired() {

    }
}
