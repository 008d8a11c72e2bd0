/*
 * Home screen fragment that shows an auto-scrolling image banner, a list of service sections each
 * with a flipping notice strip, and a paged news list, all filled through a presenter. initData
 * calls loadData, which asks the presenter for the banner, the services and the first news page.
 * The success and failure callbacks then fill the shared lists and notify the adapters. A Handler
 * that holds the fragment weakly advances the banner every 2.5 seconds, and lifecycle, hide/show
 * and touch events stop or restart it by clearing its queue. Pull-to-refresh resets the news page
 * and reloads everything, while load-more fetches the next news page; an UpdateEvent from the
 * event bus marks the services to be reloaded on the next onResume.
 */
package com.solrino.tianmen.ui.activity.homepage;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.bumptech.glide.Glide;
import com.solrino.tianmen.MyApplication;
import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpFragment;
import com.solrino.tianmen.constants.Define;
import com.solrino.tianmen.event.UpdateEvent;
import com.solrino.tianmen.model.ShareableInformationModel;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.ui.activity.CommonWebViewActivity;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoBean;
import com.solrino.tianmen.ui.activity.homepage.presenter.HomePageContract;
import com.solrino.tianmen.ui.activity.homepage.presenter.HomePagePresenter;
import com.solrino.tianmen.ui.activity.service.ServiceNoticeActivity;
import com.solrino.tianmen.ui.activity.service.ServiceSearchActivity;
import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;
import com.solrino.tianmen.ui.adapter.HomePageNewsAdapter;
import com.solrino.tianmen.ui.adapter.NewServiceAdapter;
import com.solrino.tianmen.ui.adapter.ServiceAdapter;
import com.solrino.tianmen.utils.BDLocationUtil;
import com.solrino.tianmen.utils.CornersTransform;
import com.solrino.tianmen.utils.DensityUtil;
import com.solrino.tianmen.utils.DeviceUtil;
import com.solrino.tianmen.utils.EventBusUtil;
import com.solrino.tianmen.utils.ToastUtil;
import com.solrino.tianmen.view.UPMarqueeView;
import com.mazenrashed.dotsindicator.DotsIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.magicviewpager.transformer.ScaleInTransformer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

/**
 * Implements the presenter's view callbacks and both SmartRefreshLayout listeners itself, so the
 * presenter replies and refresh gestures call straight back into this fragment.
 */
public class NewHomePageFragment extends BaseMvpFragment<HomePagePresenter> implements HomePageContract.View, OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.rl_banner_container)
    RelativeLayout rlBannerContainer;//父容器
    @BindView(R.id.vp_banner)
    ViewPager vpBanner;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.recycler_service)
    RecyclerView mRecyclerView;
    @BindView(R.id.recyclerview_news)
    RecyclerView mRecyclerViewNews;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.dots_indicator)
    DotsIndicator dotsIndicator;
    @BindView(R.id.home_title)
    Toolbar homeTitle;//标题栏

    private Context context;
    /**
     * The notice strip filled most recently; getNotificationSuccess points it at the marquee that
     * matched a reply, so the stop and start calls in the lifecycle methods act only on that one.
     */
    private UPMarqueeView umvNotice;//通知

    /**
     * Message code that MyHandler handles by moving the banner one page forward.
     */
    private static final int WHAT_CONTINUE_MOVE = 100;//自动轮播

    /**
     * Delay in milliseconds passed to sendEmptyMessageDelayed between two banner steps.
     */
    private static final int MOVE_INTERVAL = 2500;// 轮播间隔

    private MyHandler myHandler;                //轮播图轮播

    private LocationClient mLocationClient;
    private MyLocationListener myListener;

    private List<InfoBean.ListBean> newsList = new ArrayList<>();
    private HomePageNewsAdapter newsAdapter;

    private List<View> notificationView = new ArrayList<>();
    private List<UPMarqueeView> mUPMarqueeViewList = new ArrayList<>();    //已请求通知的栏目滚动条，以栏目id为tag

    private List<AppServiceBean> serviceList = new ArrayList<>();     //服务列表其数据
    private NewServiceAdapter mServiceAdapter;           //服务适配器

    private boolean isCitySet = false; //是否已显示定位城市
    /**
     * Set by onEvent, then read and reset by onResume.
     */
    private boolean isNeedUpdateService;

    /**
     * Number of real banner items, used to map the endless pager position onto a dot. It is zero
     * until the first banner reply arrives, and MyHandler checks for zero before taking the
     * modulo.
     */
    private int bannerSize;

    /**
     * News page last requested: onLoadmore increments it before requesting, getNewsFailed rolls it
     * back, and onRefresh resets it to 1.
     */
    private int page = 1;
    /**
     * Replaced by every news reply and checked by onLoadmore.
     */
    private int pageCount = 1; //接口返回的总页数默认1

    public static NewHomePageFragment newInstance() {
        return new NewHomePageFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homepage_new;
    }

    @Override
    protected void initInject() {
        getNetComponent().inject(this);
    }

    /**
     * 隐藏和显示的时候走这个方法
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (umvNotice != null) {
                umvNotice.stopFlipping();            //停止所有视图的上下轮播
            }
            // Dropping every queued message halts banner auto-scroll until startAutoScroll posts
            // again.
            myHandler.removeCallbacksAndMessages(null);
        } else {
            if (umvNotice != null) {
                umvNotice.startFlipping();            //开始所有视图的上下轮播
            }
            startAutoScroll();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (umvNotice != null) {
            umvNotice.stopFlipping();
        }
        myHandler.removeCallbacksAndMessages(null);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (umvNotice != null) {
            umvNotice.startFlipping();
        }
        //收到更新事件后重新加载服务
        if (isNeedUpdateService) {
            loadService();
            isNeedUpdateService = false;
        }
        // Restarts the banner timer that onPause cleared.
        startAutoScroll();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        context = getActivity();
        // Created here because the lifecycle, touch and reply code below all post to it and clear
        // it.
        myHandler = new MyHandler(this);

        // Pushes the toolbar down by the status bar height. The cast requires the toolbar's parent
        // to be a FrameLayout.
        int statusBarHeight = DeviceUtil.getStatusBarHeight(context);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) homeTitle.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        homeTitle.setLayoutParams(layoutParams);

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadmoreListener(this);

        // 服务
        mServiceAdapter = new NewServiceAdapter(context, serviceList);
        mRecyclerView.setAdapter(mServiceAdapter);
        // The adapter passes in a section's marquee and id. The request asks for the first 5
        // notices of that section with infoType 2, and the reply arrives later in
        // getNotificationSuccess.
        mServiceAdapter.setOnRequestMsg(new ServiceAdapter.OnRequestMsg() {
            @Override
            public void requestMsg(UPMarqueeView upMarqueeView, long sectionId) { //请求该栏目的通知
                // Each requesting marquee is kept, so getNotificationSuccess can match a reply to
                // it by its section id tag.
                mUPMarqueeViewList.add(upMarqueeView);
                HashMap<String, Object> params = NetParams.getParams();
                params.put("sectionId", sectionId);
                params.put("page", 1);
                params.put("pageSize", 5);
                params.put("infoType", 2);
                mPresenter.loadNotification(params);
            }
        });

        // 新闻
        newsAdapter = new HomePageNewsAdapter(context, newsList);
        mRecyclerViewNews.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(new HomePageNewsAdapter.OnItemClickListener() {
            //新闻点击事件，跳转到文章详情
            @Override
            public void onItemClickListener(int position) {
                InfoBean.ListBean listBean = newsList.get(position);
                if (listBean != null) {
                    // Bumps the shown view count locally before opening the article, so the list
                    // reflects the visit without a reload.
                    newsList.get(position).setViewCount(listBean.getViewCount() + 1);
                    newsAdapter.notifyDataSetChanged();

                    // Packs the article's cover, title, url and id for the web view screen; the
                    // introduction is left empty.
                    ShareableInformationModel shareableInformationModel = new ShareableInformationModel();
                    shareableInformationModel.setInfoIconUrl(listBean.getCoverImgUrl());
                    shareableInformationModel.setInfoIntroduce("");
                    shareableInformationModel.setInfoTitle(listBean.getTitle());
                    shareableInformationModel.setInfoUrl(listBean.getUrl());
                    shareableInformationModel.setShowTitle("文章详情");
                    shareableInformationModel.setInfoId(listBean.getId());

                    CommonWebViewActivity.startAction(getActivity(), shareableInformationModel);
                }
            }
        });

    }

    @Override
    protected void initData(Context context) {
        // Reset so that the first location fix with a non-empty city replaces the placeholder
        // text.
        isCitySet = false;
        tvCity.setText("定位中");

        loadData();
    }

    /**
     * Fires three independent requests; each one is answered through its own callback, in whatever
     * order the replies come.
     */
    private void loadData() {
        loadBanner();
        loadService();
        loadNews();
    }

    /**
     * 加载轮播图数据
     */
    private void loadBanner() {
        // The first 5 items of infoType 6 make up the banner.
        HashMap<String, Object> params = NetParams.getParams();
        params.put("page", 1);
        params.put("pageSize", 5);
        params.put("infoType", 6);
        mPresenter.loadBanner(params);
    }

    /**
     * 加载服务数据
     */
    private void loadService() {
        mPresenter.loadServiceData(1);
    }

    /**
     * 调用接口加载新闻数据
     */
    private void loadNews() {
        // Requests 10 items of infoType 1 for the current page.
        HashMap<String, Object> params = NetParams.getParams();
        params.put("page", page);
        params.put("pageSize", 10);
        params.put("infoType", 1);
        // For pages after the first, the request also sends the publishOrderNum of the last item
        // already listed. For example, on page 2 with 10 items loaded, the 10th item's value is
        // sent. With an empty list the field is left out.
        if (page > 1) { //加载更多的时候加上其他参数
            if (newsList != null && newsList.size() > 0) {
                params.put("publishOrderNum", newsList.get(newsList.size() - 1).getPublishOrderNum());
            }
        }
        mPresenter.loadNews(params);
    }


    /**
     * 开始定位
     */
    public void getLocation() {
        // -----------location config ------------
        mLocationClient = new LocationClient(MyApplication.getInstance().getApplicationContext());
        myListener = new MyLocationListener(); // 定位初始化
        BDLocationUtil.initLocation(myListener, mLocationClient);
        //开始定位
        mLocationClient.start();
    }

    public void getLocationFailed() {
        tvCity.setText("定位失败");
    }

    /**
     * 展示 通知
     * 并且设置通知点击事件
     */
    private void showNotification(List<InfoBean.ListBean> notificationList) {
        // Rebuilds the marquee from scratch, clearing the old views first so that repeated replies
        // don't stack items.
        notificationView.clear();
        umvNotice.removeAllViews();
        for (InfoBean.ListBean infoBean : notificationList) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_notification_item, null);
            TextView textView = view.findViewById(R.id.tv_content);
            textView.setText(infoBean.getTitle());
            notificationView.add(view);
        }
        umvNotice.setViews(notificationView);
        // The tapped position indexes notificationList, matching the order in which the views were
        // added, and opens the notice list for that item's section.
        umvNotice.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // 通知跳转
                ServiceNoticeActivity.startAction(getActivity(), notificationList.get(position).getSectionId());
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) { // 下拉刷新重新加载数据
        // Back to page 1, so getNewsSuccess clears the list before adding the fresh items.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadmore(@NonNull RefreshLayout refreshLayout) { // 上拉加载更多新闻
        // Increments first; news is fetched only up to page 2 and never beyond pageCount. For
        // example, with pageCount 5, page 2 loads, and the next pull makes page 3 and shows the
        // toast instead.
        page++;
        if (page <= 2 && page <= pageCount) {
            loadNews();
        } else {
            ToastUtil.showNewToast("更多资讯请点击‘更多’进行查阅");
            mSmartRefreshLayout.finishLoadmore();
        }
    }

    /**
     * 展示轮播图数据
     */
    private void showBanner(List<InfoBean.ListBean> list) {
        // Stops auto-scroll while the pager is rebuilt; onGetBannerSuccess restarts it.
        myHandler.removeCallbacksAndMessages(null);
        // Takes the pager out of its container and adds it back at index 0 at the end. This
        // requires the pager to be the container's first child.
        rlBannerContainer.removeViewAt(0);

        bannerSize = list.size();
        dotsIndicator.initDots(list.size());

        vpBanner.setOffscreenPageLimit(3);
        vpBanner.setAdapter(new MyPicPagerAdapter(context, list));
        vpBanner.setPageTransformer(true, new ScaleInTransformer());
        // Starts at half of the Integer.MAX_VALUE virtual page count, rounded down, so the user
        // can swipe either way for a very long time. With 5 banners the first picture shown is
        // 1073741823 % 5 = 3.
        vpBanner.setCurrentItem(1073741823);


        // Pauses auto-scroll while a finger is down and restarts it on release or cancel.
        // Returning false leaves the gesture to the pager.
        vpBanner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:     //当手指按下的时候
                        myHandler.removeCallbacksAndMessages(null);
                        break;
                    case MotionEvent.ACTION_UP:       //当手指离开的时候
                    case MotionEvent.ACTION_CANCEL:   //事件被上层拦截时触发
                        startAutoScroll();
                        break;
                }
                return false;
            }
        });

        rlBannerContainer.addView(vpBanner, 0);
    }

    /**
     * 开始轮播图切换
     */
    private void startAutoScroll() {
        myHandler.removeCallbacksAndMessages(null);
        myHandler.sendEmptyMessageDelayed(WHAT_CONTINUE_MOVE, MOVE_INTERVAL);
    }

    /**
     * Pages over an endless virtual count and maps each position onto the real list with a modulo.
     */
    class MyPicPagerAdapter extends PagerAdapter {

        private Context context;
        public List<InfoBean.ListBean> bannerInfoList;

        MyPicPagerAdapter(Context context, List<InfoBean.ListBean> list) {
            this.context = context;
            this.bannerInfoList = list;
        }

        // 供轮播图点击监听获取所在的 Fragment
        NewHomePageFragment getFragment() {
            return NewHomePageFragment.this;
        }

        @Override
        public int getCount() {
            // Integer.MAX_VALUE virtual pages make the banner appear to loop.
            return Integer.MAX_VALUE;
        }

        @NotNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // For example, 3 banners at position 7 show picture 7 % 3 = 1. This needs a non-empty
            // list, which onGetBannerSuccess checks before calling showBanner.
            final int picPos = position % bannerInfoList.size();
            View inflate = View.inflate(context, R.layout.vp_banner_item, null);
            ImageView ivPic = inflate.findViewById(R.id.iv_pic);

            // Loads the picture with 8dp rounded corners and falls back to a default banner image
            // on error.
            Glide.with(context)
                    .load(bannerInfoList.get(picPos).getPicUrl())
                    .error(R.mipmap.news_default_banner)
                    .transform(new CornersTransform(context, DensityUtil.dp2px(context, 8)))
                    .into(ivPic);
            container.addView(inflate);

            // 点击轮播图跳转到文章详情
            inflate.setOnClickListener(new BannerClickListener(this, picPos));

            // Repeats the pager's pause-and-resume touch handling on each page view.
            inflate.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:     //当手指按下的时候
                            myHandler.removeCallbacksAndMessages(null);
                            break;
                        case MotionEvent.ACTION_UP:       //当手指离开的时候
                        case MotionEvent.ACTION_CANCEL:   //事件被上层拦截时触发
                            startAutoScroll();
                            break;
                    }
                    return false;
                }
            });

            return inflate;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // matches it.
            return view == object;
        }
    }

    @OnClick({2131231083, 2131231363})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search: //搜索
                ServiceSearchActivity.startAction(getActivity(), ServiceSearchActivity.class);
                break;
            case R.id.tv_more_news: //更多新闻
            case R.id.tv_more_news1: //更多新闻
                //跳转到更多资讯详情
                MoreInformationActivity.startAction(context, MoreInformationActivity.class);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so UpdateEvents also arrive while
        // the fragment is paused or hidden.
        EventBusUtil.register(this);
    }

    @Override
    public void onDestroy() {
        //防止泄漏
        if (mLocationClient != null && myListener != null) {
            mLocationClient.stop();
            mLocationClient.unRegisterLocationListener(myListener);
        }
        EventBusUtil.unRegister(this);
        // Clears pending banner messages so that none run after destruction.
        myHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onGetBannerSuccess(InfoBean bean) {
        List<InfoBean.ListBean> list = bean.getList();
        if (list != null && list.size() > 0) {
            rlBannerContainer.setVisibility(View.VISIBLE);
            showBanner(list);
            // Advances once right away; handleMessage then posts itself again every MOVE_INTERVAL.
            myHandler.sendEmptyMessage(WHAT_CONTINUE_MOVE);
        } else {
            // An empty or missing list hides the whole banner area.
            rlBannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetAppServiceSuccess(List<AppServiceBean> list) {
        // Cleared even on an empty response, so stale services never stay listed. Marquees
        // register again as the sections bind.
        serviceList.clear();
        mUPMarqueeViewList.clear();
        if (list != null && list.size() > 0) {
            serviceList.addAll(list);
        } else {
            // The adapter is still notified below, so an empty reply empties the service list on
            // screen.
            ToastUtil.showNewToast("暂无数据");
        }
        mServiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoginExpired() {

    }

    @Override
    public void getNotificationSuccess(InfoBean bean) {
        List<InfoBean.ListBean> list = bean.getList();
        if (list != null && list.size() > 0) {
            // A reply goes to the marquee of the section its first notice belongs to.
            for (UPMarqueeView marqueeView : mUPMarqueeViewList) {
                // The tag holds the section id as a Long and is compared by its int value. If
                // several marquees share that id, each is filled in turn and umvNotice ends on the
                // last one.
                if (((Long) marqueeView.getTag()).intValue() == list.get(0).getSectionId()) {
                    umvNotice = marqueeView;
                    showNotification(list);
                }
            }
        }

    }

    /**
     * 获取新闻数据成功
     */
    @Override
    public void getNewsSuccess(InfoBean bean) {
        // Ends the load-more spinner first; the refresh spinner is ended after the list update.
        if (mSmartRefreshLayout.isLoading()) {
            mSmartRefreshLayout.finishLoadmore();
        }
        pageCount = bean.getPage_count(); //每次取页码是总页数
        List<InfoBean.ListBean> list = bean.getList();
        // An empty reply leaves the list as it was, even on page 1.
        if (list != null && list.size() > 0) {
            if (page == 1) {
                newsList.clear();   //只有是第一页的时候进行清空数据
            }
            newsList.addAll(list);
            newsAdapter.notifyDataSetChanged();
        }
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * 获取新闻数据失败
     */
    @Override
    public void getNewsFailed() {
        if (mSmartRefreshLayout.isLoading()) {
            mSmartRefreshLayout.finishLoadmore();
        }
        // Undoes the increment from onLoadmore so that the next pull asks for the same page again;
        // page 1 is left as it is.
        if (page > 1) {
            page--;
        }
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * 收到更新事件，标记需要更新首页服务
     */
    @Subscribe
    public void onEvent(UpdateEvent event) {
        // Only raises a flag; the reload itself waits for the next onResume.
        isNeedUpdateService = true;
    }

    /**
     * 百度自带的回调方法
     */
    class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                // Stores the address and coordinates in the shared Define fields on every fix. The
                // city label is set only once, by the first fix with a non-empty city.
                Define.CURRENT_ADDRESS = location.getAddrStr();
                Define.CURRENT_LATITUDE = location.getLatitude();
                Define.CURRENT_LONGITUDE = location.getLongitude();

                if (!isCitySet) {
                    String city = location.getCity();
                    if (!TextUtils.isEmpty(city)) {
                        tvCity.setText(city);
                        isCitySet = true;
                    }
                }
            } else {
                tvCity.setText("定位失败");
            }
        }
    }

    /**
     * 定义 静态Handler内部类，对Handler弱引用，防止因Handler导致的内存泄漏
     */
    static class MyHandler extends Handler {

        /**
         * A weak reference lets the fragment be collected while messages are still queued. A
         * cleared reference makes handleMessage do nothing.
         */
        private WeakReference mFragmentReference;

        MyHandler(NewHomePageFragment activity) {
            mFragmentReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            NewHomePageFragment fragment = (NewHomePageFragment) mFragmentReference.get();
            if (fragment != null) {
                switch (msg.what) {
                    case WHAT_CONTINUE_MOVE:
                        // Moves one page forward with animation and selects the matching dot, then
                        // queues the next step. For example, with bannerSize 4 and current page 9,
                        // it goes to page 10 and dot 10 % 4 = 2.
                        int currentItem = fragment.vpBanner.getCurrentItem();
                        fragment.vpBanner.setCurrentItem(currentItem + 1, true);
                        if (fragment.bannerSize != 0) {
                            fragment.dotsIndicator.setDotSelection((currentItem + 1) % fragment.bannerSize);
                        }
                        fragment.startAutoScroll();
                        break;
                }
            }

        }
    }
}
