/*
 * Drives the home screen: a looping auto-advancing image banner, a list of services whose rows
 * carry scrolling notice strips, a paged news feed, and a city label filled from a location fix.
 * initData fires the banner, service and news requests through the presenter, and the presenter's
 * callbacks here fill the shared lists and notify the adapters. A single MyHandler drives the
 * banner: each message moves the pager one page on and schedules the next. Every pause point
 * (hide, onPause, touch down, destroy) clears that handler's queue, and every resume point
 * restarts it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.solrino.tianmen.ui.adapter.ServiceAdapter;
import com.solrino.tianmen.utils.BDLocationUtil;
import com.solrino.tianmen.utils.CornersTransform;
import com.solrino.tianmen.utils.DensityUtil;
import com.solrino.tianmen.utils.DeviceUtil;
import com.solrino.tianmen.utils.EventBusUtil;
import com.solrino.tianmen.utils.ToastUtil;
import com.solrino.tianmen.view.MyScrollView;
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
 * 描述：主页 fragment
 */
public class HomePageFragment extends BaseMvpFragment<HomePagePresenter> implements HomePageContract.View, OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.recycler_service)
    RecyclerView mRecyclerView;          //服务列表
    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.recyclerview_news)
    RecyclerView mRecyclerViewNews;     //新闻列表

    /**
     * One-based news page last requested; reset to 1 by refresh, raised by load-more, and lowered
     * again when a load-more request fails.
     */
    private int page = 1;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private UPMarqueeView umvNotice;
    private List<InfoBean.ListBean> newsList = new ArrayList<>();
    private List<View> notificationView = new ArrayList<>();
    /**
     * Filled as service rows request notices, and emptied whenever a new service list arrives,
     * since the rebound rows register their marquees again.
     */
    private List<UPMarqueeView> mUPMarqueeViewList = new ArrayList<>();    //已请求通知的栏目滚动条，以栏目id为tag
    private Context context;

    private List<AppServiceBean> serviceList = new ArrayList<>();
    private ServiceAdapter mServiceAdapter;
    private HomePageNewsAdapter newsAdapter;

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.rl_banner_container)
    RelativeLayout rlBannerContainer;
    @BindView(R.id.vp_banner)
    ViewPager vpBanner;
    @BindView(R.id.ll_news1)
    LinearLayout llNews1;
    @BindView(R.id.dots_indicator)
    DotsIndicator dotsIndicator;

    @BindView(R.id.scrollView)
    MyScrollView mScrollView;

    /**
     * Total news pages as reported by the last news reply; starts at 1 so load-more is refused
     * until a reply arrives.
     */
    private int pageCount = 1;
    /**
     * Number of real banner items, used to map the endless pager position onto a dot index; 0
     * means no banner has been shown.
     */
    private int bannerSize;

    private LocationClient mLocationClient = null;
    private MyLocationListener myListener = null;
    private MyHandler myHandler;
    private static final int WHAT_CONTINUE_MOVE = 100;
    private static final int MOVE_INTERVAL = 2500;

    /**
     * Set by an UpdateEvent and consumed by the next onResume, so the service list is reloaded at
     * most once per resume however many events arrived.
     */
    private boolean isNeedUpdateService;

    public static HomePageFragment newInstance() {
        return new HomePageFragment();
    }

    /**
     * 只有 show hidden 的时候才调用
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (umvNotice != null) {
                umvNotice.stopFlipping();
            }
            // Passing null drops every pending auto-scroll message, so the banner stops moving
            // while the fragment is hidden.
            myHandler.removeCallbacksAndMessages(null);
        } else {
            if (umvNotice != null) {
                umvNotice.startFlipping();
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
        // The flag is cleared after the reload is issued, so later resumes do not request the
        // services again until another event arrives.
        if (isNeedUpdateService) {
            loadService();
            isNeedUpdateService = false;
        }
        startAutoScroll();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homepage;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        context = getActivity();

        //设置头部适配沉浸式状态栏
        int statusBarHeight = DeviceUtil.getStatusBarHeight(context);

        ViewGroup.LayoutParams titleParams = rl_title.getLayoutParams();
        titleParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The bar is 44dp plus the status bar height, so its content sits below a translucent
        // status bar; e.g. 44dp at density 3 is 132px, plus a 72px status bar gives 204px.
        titleParams.height = DensityUtil.dp2px(getActivity(), 44) + statusBarHeight;
        rl_title.setLayoutParams(titleParams);

        // Created here, so the lifecycle methods that call myHandler rely on initView having run
        // first.
        myHandler = new MyHandler(this);

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadmoreListener(this);


        //服务栏数据
        mServiceAdapter = new ServiceAdapter(context, serviceList);
        mRecyclerView.setAdapter(mServiceAdapter);
        mServiceAdapter.setOnRequestMsg(new ServiceAdapter.OnRequestMsg() {
            @Override
            public void requestMsg(UPMarqueeView upMarqueeView, long activityId) {
                // umvNotice stays null until a notice reply is matched to a requesting marquee,
                // hence the null checks elsewhere. Each marquee is kept with its section id tag.
                mUPMarqueeViewList.add(upMarqueeView);
                HashMap<String, Object> map = NetParams.getParams();
                map.put("sectionId", activityId);
                map.put("page", 1);
                map.put("pageSize", 5);
                map.put("infoType", 2);
                mPresenter.loadNotification(map);
            }
        });

        //资讯信息
        newsAdapter = new HomePageNewsAdapter(context, newsList);
        mRecyclerViewNews.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(new HomePageNewsAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // The view count is raised only in the local list to refresh the row at once;
                // nothing here sends it back to the server.
                InfoBean.ListBean bean = newsList.get(position);
                if (bean != null) {
                    //更新当前界面当前列表视图
                    newsList.get(position).setViewCount(bean.getViewCount() + 1);
                    newsAdapter.notifyDataSetChanged();

                    ShareableInformationModel model = new ShareableInformationModel();
                    model.setInfoIconUrl(bean.getCoverImgUrl());
                    model.setInfoIntroduce("");
                    model.setInfoTitle(bean.getTitle());
                    model.setInfoUrl(bean.getUrl());
                    model.setShowTitle("文章详情");
                    model.setInfoId(bean.getId());
                    CommonWebViewActivity.startAction(getActivity(), model);
                }
            }
        });

        //设置监听
        mScrollView.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The second news header is shown only once the scroll offset passes 218dp plus
                // the current height of the service list; e.g. at density 2 with a 300px list, it
                // appears beyond y = 736px.
                if (y > DensityUtil.dp2px(getActivity(), 218) + mRecyclerView.getHeight()) {
                    llNews1.setVisibility(View.VISIBLE);
                } else {
                    llNews1.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initInject() {
        getNetComponent().inject(this);
    }

    @Override
    protected void initData(Context context) {
        // Cleared so that the next location fix may set the city label again.
        isCitySet = false;
        tvCity.setText("定位中");
        loadData();
    }


    private void loadData() {
        loadBanner();
        loadService();
        loadNews();
    }

    //加载banner
    private void loadBanner() {
        HashMap<String, Object> map = NetParams.getParams();
        map.put("page", 1);
        map.put("pageSize", 5);
        map.put("infoType", 6);
        mPresenter.loadBanner(map);
    }

    /**
     * 加载可用服务栏
     */
    private void loadService() {
        mPresenter.loadServiceData(1);
    }

    //加载资讯信息
    private void loadNews() {
        HashMap<String, Object> map = NetParams.getParams();
        map.put("page", page);
        map.put("pageSize", 10);
        map.put("infoType", 1);
        // For later pages, the publishOrderNum of the last item already held is sent along with
        // the page number.
        if (page > 1 && newsList != null && newsList.size() > 0) {
            map.put("publishOrderNum", newsList.get(newsList.size() - 1).getPublishOrderNum());
        }
        mPresenter.loadNews(map);
    }

    /**
     * Becomes true on the first fix that yields a non-empty city; later fixes then update only the
     * shared coordinates, not the label.
     */
    private boolean isCitySet = false;

    /**
     * 定位
     */
    public void getLocation() {
        // The client is built on the application context rather than the activity; onDestroy stops
        // it and removes the listener.
        mLocationClient = new LocationClient(MyApplication.getInstance().getApplicationContext());
        //声明LocationClient类实例并配置定位参数
        myListener = new MyLocationListener();
        //注册监听器
        BDLocationUtil.initLocation(myListener, mLocationClient);
        //开启定位
        mLocationClient.start();
    }

    public void getLocationFailed() {
        tvCity.setText("定位失败");
    }


    @OnClick({R.id.ll_search, R.id.tv_more_news, R.id.tv_more_news1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                ServiceSearchActivity.startAction(getActivity(), ServiceSearchActivity.class);
                break;
            case R.id.tv_more_news1:
            case R.id.tv_more_news:
                MoreInformationActivity.startAction(context, MoreInformationActivity.class);
                break;

        }
    }

    /**
     * 为轮播咨询配置界布局
     */
    private void showNotification(List<InfoBean.ListBean> notificationList) {
        notificationView.clear();
        // Requires umvNotice to be set, which getNotificationSuccess does just before calling
        // here.
        umvNotice.removeAllViews();
        for (InfoBean.ListBean item : notificationList) {
            View view1 = LayoutInflater.from(context).inflate(R.layout.home_notification_item, null);
            TextView tv = view1.findViewById(R.id.tv_content);
            tv.setText(item.getTitle());
            notificationView.add(view1);
        }
        umvNotice.setViews(notificationView);
        umvNotice.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                ServiceNoticeActivity.startAction(getActivity(), notificationList.get(position).getSectionId());
            }
        });
    }

    /**
     * 刷新数据
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only the news page is reset; loadData also reloads the banner and services, and
        // getNewsSuccess clears the old news when page is 1.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // page is raised first, so the check tests the page about to be asked for; load-more
        // fetches page 2 at most, and never more than pageCount. E.g. with pageCount 5, the first
        // load-more loads page 2 and the second shows the toast and stops the spinner.
        page++;
        if (page > 2 || page > pageCount) {
            ToastUtil.showNewToast("更多资讯请点击‘更多’进行查阅");
            mSmartRefreshLayout.finishLoadmore();
        } else {
            loadNews();
        }
    }

    //内部类
    class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation != null) {
                // Every fix with a result overwrites the shared address and coordinates in Define,
                // even after the city label is set.
                Define.CURRENT_ADDRESS = bdLocation.getAddrStr();
                Define.CURRENT_LATITUDE = bdLocation.getLatitude();
                Define.CURRENT_LONGITUDE = bdLocation.getLongitude();

                if (!isCitySet) {
                    String city = bdLocation.getCity();
                    if (!TextUtils.isEmpty(city)) {  //能获取到城市
                        tvCity.setText(city);
                        isCitySet = true;
                    }
                }

            } else {
                tvCity.setText("定位失败");
            }
        }
    }


    @Override
    public void onLoginExpired() {

    }

    @Override
    public void onGetBannerSuccess(InfoBean data) {
        List<InfoBean.ListBean> bannerList = data.getList();
        if (bannerList != null && bannerList.size() > 0) {
            rlBannerContainer.setVisibility(View.VISIBLE);
            showBanner(bannerList);
            // An immediate message moves the banner one page right away; handleMessage then keeps
            // the 2500 ms cycle going.
            myHandler.sendEmptyMessage(WHAT_CONTINUE_MOVE);
        } else {
            rlBannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetAppServiceSuccess(List<AppServiceBean> services) {
        serviceList.clear();
        // Old marquees belong to rows about to be rebound, so they are dropped before the adapter
        // redraws.
        mUPMarqueeViewList.clear();
        if (services != null && services.size() > 0) {
            serviceList.addAll(services);
        } else {
            ToastUtil.showNewToast("暂无数据");
        }
        mServiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void getNotificationSuccess(InfoBean data) {
        List<InfoBean.ListBean> notificationList = data.getList();
        if (notificationList != null && notificationList.size() > 0) {
            // A reply goes to the marquee of the section its first notice belongs to.
            for (UPMarqueeView marqueeView : mUPMarqueeViewList) {
                // The tag holds the section id as a Long and is compared by its int value. Each
                // matching marquee is filled in turn, so if several share an id, umvNotice ends on
                // the last of them.
                if (((Long) marqueeView.getTag()).intValue() == notificationList.get(0).getSectionId()) {
                    umvNotice = marqueeView;
                    showNotification(notificationList);
                }
            }
        }
    }

    @Override
    public void getNewsSuccess(InfoBean data) {

        if (mSmartRefreshLayout.isLoading()) {
            mSmartRefreshLayout.finishLoadmore();
        }
        // The page count is taken from every reply, even one with an empty list, and it bounds
        // later load-more calls.
        pageCount = data.getPage_count();
        List<InfoBean.ListBean> newsList1 = data.getList();
        if (newsList1 != null && newsList1.size() > 0) {
            // A first-page reply replaces the list; other pages append. An empty reply leaves the
            // list as it was.
            if (page == 1) {
                newsList.clear();
            }
            newsList.addAll(newsList1);
            newsAdapter.notifyDataSetChanged();
        }
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        }

    }

    @Override
    public void getNewsFailed() {
        if (mSmartRefreshLayout.isLoading()) {
            mSmartRefreshLayout.finishLoadmore();
        }
        // Undoes the increment made by onLoadmore, so the next load-more asks for the same page
        // again.
        if (page > 1) {
            page--;
        }
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * 展示 banner
     */
    private void showBanner(List<InfoBean.ListBean> bannerList) {
        // Stops any pending advance before the adapter is swapped, so no message moves a pager in
        // the middle of setup.
        myHandler.removeCallbacksAndMessages(null);

        // Whatever child sits at index 0 of the container is taken out, and the pager is put back
        // at that index at the end of this method.
        rlBannerContainer.removeViewAt(0);
        bannerSize = bannerList.size();
        dotsIndicator.initDots(bannerList.size()); //初始化指示点

        //设置viewpager边距
        vpBanner.setPageMargin(DensityUtil.dp2px(context, 17));
        //设置viewpager，预加载3页
        vpBanner.setOffscreenPageLimit(3);
        //设置图片滚动变形特效
        vpBanner.setAdapter(new HomePageFragment.MyPicPagerAdapter(context, bannerList));
        vpBanner.setPageTransformer(true, new ScaleInTransformer());
        // 1073741823 is about half of Integer.MAX_VALUE, the adapter's count, so the user can
        // swipe many pages either way. Positions map to items modulo bannerSize, so with 5 items
        // this start shows item 1073741823 % 5 = 3.
        vpBanner.setCurrentItem(1073741823);

        //添加事件，ViewPager列表滚动停止后自动播放下一页
        vpBanner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        myHandler.removeCallbacksAndMessages(null);
                        //按住事件发生后执行代码的区域(按住不放事件)
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        //移动事件发生后执行代码的区域
                        startAutoScroll();
                        break;
                }
                // Returning false leaves the touch to the pager, so swipes and clicks still work;
                // the listener only pauses auto-scroll while a finger is down.
                return false;
            }
        });
        rlBannerContainer.addView(vpBanner, 0);


    }

    private void startAutoScroll() {
        // Clearing first keeps at most one advance queued, however often this is called (resume,
        // touch up, every handled message).
        myHandler.removeCallbacksAndMessages(null);
        myHandler.sendEmptyMessageDelayed(WHAT_CONTINUE_MOVE, MOVE_INTERVAL);
    }

    /**
     * 定义 Handler
     */
    static class MyHandler extends Handler {
        /**
         * A weak reference, so queued messages do not keep a destroyed fragment alive; a cleared
         * reference just makes the message do nothing.
         */
        private WeakReference mFragmentReference;

        MyHandler(HomePageFragment fragment) {
            this.mFragmentReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message message) {
            HomePageFragment fragment = (HomePageFragment) mFragmentReference.get();
            if (fragment != null && message.what == WHAT_CONTINUE_MOVE) {
                int nowItem = fragment.vpBanner.getCurrentItem();
                // The dot follows the same modulo as the adapter; e.g. with 3 items, moving from
                // position 7 to 8 selects dot 8 % 3 = 2.
                fragment.vpBanner.setCurrentItem(nowItem + 1, true);
                if (fragment.bannerSize != 0) {
                    fragment.dotsIndicator.setDotSelection((nowItem + 1) % fragment.bannerSize);
                }
                // Rescheduling from inside the handler is what makes the banner cycle forever
                // until some pause point clears the queue.
                fragment.startAutoScroll();
            }
        }
    }

    /**
     * 定义 ViewPager 适配器
     */
    class MyPicPagerAdapter extends PagerAdapter {
        private Context context;
        public List<InfoBean.ListBean> bannerInfoList;

        //这是个构造方法 会保存上下文
        MyPicPagerAdapter(Context context, List<InfoBean.ListBean> bannerInfoList) {
            this.context = context;
            this.bannerInfoList = bannerInfoList;
        }

        /**
         * 有多少个对象
         */
        @Override
        public int getCount() {
            // The count is the largest int so the pager never reaches an end; real items repeat
            // through the modulo in instantiateItem.
            return Integer.MAX_VALUE;
        }

        /**
         * 相当于把viewpager中的某一个对象
         */
        @NotNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Maps the endless pager position onto a real item; bannerInfoList must not be empty,
            // and onGetBannerSuccess only builds this adapter for a non-empty list.
            final int picPos = position % bannerInfoList.size();

            //2.根据position得到数据 并且设置在布局中
            View view = View.inflate(context, R.layout.vp_banner_item, null);
            ImageView ivImage = (ImageView) view.findViewById(R.id.iv_pic);

            //3.把view对象 添加到Viewpager中。
            Glide.with(context)
                    .load(bannerInfoList.get(picPos).getPicUrl())
                    .error(R.mipmap.news_default_banner)
                    .transform(new CornersTransform(context, DensityUtil.dp2px(context, 8)))
                    .into(ivImage);
            container.addView(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShareableInformationModel model = new ShareableInformationModel();
                    model.setInfoIconUrl(bannerInfoList.get(picPos).getCoverImgUrl());
                    model.setInfoIntroduce("");
                    model.setInfoTitle(bannerInfoList.get(picPos).getTitle());
                    model.setInfoUrl(bannerInfoList.get(picPos).getUrl());
                    model.setShowTitle("文章详情");
                    model.setInfoId(bannerInfoList.get(picPos).getId());
                    CommonWebViewActivity.startAction(getActivity(), model);
                }
            });
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Item views get the same pause-on-press, resume-on-release handling
                            // as the pager, because touches on an item reach its own listener.
                            myHandler.removeCallbacksAndMessages(null);
                            //按住事件发生后执行代码的区域(按住不放事件)
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            //移动事件发生后执行代码的区域
                            startAutoScroll();
                            break;
                    }
                    return false;
                }
            });
            return view;
        }

        /**
         * 相当于把viewpager中的某一个对象移除掉
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /**
         * 判断 View 对象和 instantiateItem方法返回的对象是不是同一个
         */
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Pages are keyed by their own view, as instantiateItem returns the view it added.
            return view == o;
        }

    }


    @Subscribe
    public void onEvent(UpdateEvent event) {
        // Only a flag is set here; the reload waits for onResume, when the fragment is in front.
        isNeedUpdateService = true;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and removed in onDestroy, so events arriving while the fragment
        // is paused or hidden still set the flag.
        EventBusUtil.register(this);
    }


    @Override
    public void onDestroy() {
        // The location client exists only after getLocation has run, so it is stopped only when it
        // was created.
        if (null != mLocationClient && null != myListener) {
            mLocationClient.stop();
            mLocationClient.unRegisterLocationListener(myListener);
        }
        EventBusUtil.unRegister(this);
        myHandler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }
}
