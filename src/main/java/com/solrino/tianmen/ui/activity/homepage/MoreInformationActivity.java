/*
 * Shows news categories as tabs over a ViewPager of fragments, one fragment per category, and
 * switches between a content layout, an empty layout and a no-network layout. loadData asks the
 * presenter for the category list, and onGetInfoTypeSuccess hands a non-empty result to
 * refreshInfoPagers, which rebuilds the tabs, the fragments and the shared adapter. The tab
 * listener and the page listener each drive the other, so the selected tab and the visible page
 * stay in step. A subscription-change event or the refresh button reloads the list, and selection
 * is restored from the type id and position recorded before the type manager opens. Section URLs
 * are cached in urlStoreMap, and each change writes the whole map to Hawk under "url_map".
 */
package com.solrino.tianmen.ui.activity.homepage;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity;
import com.solrino.tianmen.event.CommonEvent;
import com.solrino.tianmen.event.EventCode;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoBean;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoTypeBean;
import com.solrino.tianmen.ui.activity.homepage.bean.LatestUrlModel;
import com.solrino.tianmen.ui.activity.homepage.presenter.LoadInfoContract;
import com.solrino.tianmen.ui.activity.homepage.presenter.LoadInfoPresenter;
import com.solrino.tianmen.utils.EventBusUtil;
import com.solrino.tianmen.utils.NetUtils;
import com.solrino.tianmen.utils.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MoreInformationActivity extends BaseMvpActivity<LoadInfoPresenter> implements LoadInfoContract.View {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_has_network)
    LinearLayout llHasNetwork;
    @BindView(R.id.ll_has_no_data)
    LinearLayout llHasNoData;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;

    private MyPagerAdapter myPagerAdapter;
    private List<InfoTypeBean> mInfoTypeList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Written only by recordCurrentTabStatus and read by refreshInfoPagers as a fallback when the
     * saved type id is no longer in the list.
     */
    private int currentSelectPos = 0;//当前选中的type位置
    /**
     * Type id of the tab that was selected when the type manager opened. It is tried before
     * currentSelectPos, so a tab that moved to another index is still selected again.
     */
    private int currentSelectTypeId = 0;

    /**
     * Restyles tabs as they change and moves the pager to the chosen tab.
     */
    public class MyTabListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            updateTabView(tab, true);
            // This fires onPageSelected, which selects the same tab again. That reaches the empty
            // onTabReselected, so the two listeners do not loop.
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            updateTabView(tab, false);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }

    }

    public class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            // A position outside the tab range falls back to the first tab.
            if (i >= 0 && i < tabLayout.getTabCount()) {
                tabLayout.getTabAt(i).select();
            } else {
                tabLayout.getTabAt(0).select();
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }

    /**
     * Holds the activity's own fragments list by reference, so refreshInfoPagers can clear and
     * refill that list and then call notifyDataSetChanged without building a new adapter.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;

        MyPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every page as gone makes the pager drop all its pages and rebuild them on
            // notifyDataSetChanged. Without it, pages for removed or reordered categories would
            // stay on screen.
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * Maps a category id to its latest URL. Both storeUrl and refreshInfoPagers write to it, and a
     * repeated id overwrites the older URL.
     */
    private HashMap<Integer, String> urlStoreMap = new HashMap<>();


    /**
     * EventBus delivers LatestUrlModel updates here. A null model is ignored, and otherwise the
     * URL is stored under its news type and the map is saved again.
     */
    @Subscribe
    public void storeUrl(LatestUrlModel model) {
        if (model != null) {
            int newsType = model.getNewsType();
            String latestUrl = model.getLatestUrl();
            urlStoreMap.put(newsType, latestUrl);
            Hawk.put("url_map", urlStoreMap);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_more_information;
    }

    @Override
    protected void initView() {
        setTitle("更多资讯");
        tabLayout.addOnTabSelectedListener(new MyTabListener());
        viewPager.addOnPageChangeListener(new MyPageChangeListener());
    }

    @Override
    protected void initData() {
        // Registers for events before the first load so that subscription changes and URL updates
        // are received; onDestroy unregisters.
        EventBusUtil.register(this);
        loadData();
    }

    @Override
    protected void initInject() {
        getNetComponent().inject(this);
    }

    @Subscribe
    public void onEvent(CommonEvent event) {
        // Only a subscription change triggers a reload. Any other event code is ignored.
        if (event.code == EventCode.EC_INFO_SUBSCRIPTION_CHANGE) {
            //重新获取资讯类型
            loadData();
        }
    }

    private void loadData() {
        // When offline, no request is sent, and only the no-network layout is left visible. When
        // online, the request for info type 1 is answered through onGetInfoTypeSuccess or
        // onFailed.
        boolean connected = NetUtils.isConnected(this);
        if (connected) {
            HashMap<String, Object> params = NetParams.getParams();
            params.put("infoType", 1);
            presenter.getInfoType(params);
        } else {
            ToastUtil.showToast("网络连接失败，请连接网络");
            llHasNetwork.setVisibility(View.GONE);
            llHasNoData.setVisibility(View.GONE);
            llNoNetwork.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_type_manager, R.id.tv_refresh})
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.iv_type_manager) {
            // The login flag is read from Hawk, and a missing value counts as not logged in.
            boolean isLogin = Hawk.get("isLogin", false);
            if (!isLogin) {
                ToastUtil.showNewToast("您还没有登录哦~");
            } else {
                //记录当前选中tab的index
                recordCurrentTabStatus();
                // Recording comes first so that the reload caused by a subscription change can
                // bring back the same category.
                InformationTypeManageActivity.startAction(this, InformationTypeManageActivity.class);
            }
        } else if (id == R.id.tv_refresh) {
            loadData();
        }
    }

    @Override
    public void onGetInfoSuccess(InfoBean bean) {

    }

    @Override
    public void onGetInfoTypeSuccess(List<InfoTypeBean> list) {
        dismissLoading();
        llNoNetwork.setVisibility(View.GONE);
        // An empty list shows the no-data layout and leaves the existing tabs and fragments in
        // place.
        if (list.size() > 0) {
            llHasNetwork.setVisibility(View.VISIBLE);
            llHasNoData.setVisibility(View.GONE);
            refreshInfoPagers(list);
        } else {
            llHasNetwork.setVisibility(View.GONE);
            llHasNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailed(String msg) {
        dismissLoading();
        try {
            llHasNetwork.setVisibility(View.GONE);
            llHasNoData.setVisibility(View.GONE);
            llNoNetwork.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新fragment页面
     */
    private void refreshInfoPagers(List<InfoTypeBean> list) {
        // A null or empty list returns without touching the current tabs.
        if (list != null && list.size() > 0) {
            // Tabs, fragments and mInfoTypeList are cleared and refilled together so that index i
            // matches in all three.
            tabLayout.removeAllTabs();
            viewPager.removeAllViews();
            fragments.clear();
            mInfoTypeList.clear();
            mInfoTypeList.addAll(list);

            for (int i = 0; i < mInfoTypeList.size(); i++) {
                InfoTypeBean infoType = mInfoTypeList.get(i);
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setCustomView(R.layout.layout_custom_info_tab);
                TextView textView = tab.getCustomView().findViewById(R.id.tv_tab);
                textView.setText(infoType.getName());
                tabLayout.addTab(tab);

                //依据选择位置初始化tab样式
                if (i == 0) {
                    tab.getCustomView().findViewById(R.id.tv_tab).setSelected(true);
                    textView.setTextColor(Color.parseColor("#333333"));
                    textView.setBackgroundResource(R.drawable.shape_solid_ffe223_corner_15);
                }

                // A category with a non-empty section URL gets a web fragment, and its URL is
                // cached and saved. Any other category gets a news list fragment keyed by its id.
                if (infoType.getSection_url() != null && !infoType.getSection_url().equals("")) {
                    int id = infoType.getId();
                    String section_url = infoType.getSection_url();
                    urlStoreMap.put(id, section_url);
                    Hawk.put("url_map", urlStoreMap);
                    NewsWebViewFragment newsWebViewFragment = NewsWebViewFragment.newInstance(id, section_url);
                    fragments.add(newsWebViewFragment);
                } else {
                    NewsFragment newsFragment = NewsFragment.newInstance(infoType.getId());
                    fragments.add(newsFragment);
                }
            }

            // The adapter is created on the first load. Later loads reuse it and rely on
            // getItemPosition returning POSITION_NONE.
            if (myPagerAdapter == null) {
                myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments);
                viewPager.setAdapter(myPagerAdapter);
            } else {
                //notifyDataSetChanged方法需要pageradapter的getItemPosition方法返回POSITION_NONE
                myPagerAdapter.notifyDataSetChanged();
            }

            //tab默认选择
            List<Integer> ids = new ArrayList<>();
            for (InfoTypeBean infoType : mInfoTypeList) {
                ids.add(infoType.getId());
            }
            // Example: ids [3, 7, 9] with a saved id of 7 give index 1. If 7 was removed and the
            // saved position is 4, the index is clamped to 2, the last tab. On the first load both
            // saved values are 0, so index 0 is used unless a category has id 0.
            int index;
            if (ids.contains(currentSelectTypeId)) {
                index = ids.indexOf(currentSelectTypeId);
            } else {
                if (currentSelectPos < ids.size()) {
                    index = currentSelectPos;
                } else {
                    index = ids.size() - 1;
                }
            }
            // Selecting the tab runs MyTabListener, which styles it and moves the pager to the
            // matching page.
            tabLayout.getTabAt(index).select();
        }
    }

    /**
     * 对比类型数量与id
     *
     * @param newList 新请求的数据
     * @return 发生变化返回true
     */
    private boolean isInfoTypesChanged(List<InfoTypeBean> newList) {
        boolean isChanged;
        if (mInfoTypeList.size() == newList.size()) {
            //长度相同时继续比对id
            int[] myIds = new int[mInfoTypeList.size()];
            int[] ids = new int[newList.size()];
            for (int i = 0; i < mInfoTypeList.size(); i++) {
                myIds[i] = mInfoTypeList.get(i).getId();
            }
            for (int i = 0; i < newList.size(); i++) {
                ids[i] = newList.get(i).getId();
            }
            //升序排序
            Arrays.sort(myIds);
            Arrays.sort(ids);
            //依次比较
            for (int i = 0; i < myIds.length; i++) {
                if (myIds[i] != ids[i]) {
                    return true;
                }
            }
            isChanged = false;
        } else {
            //长度不同表示数据发生变化
            isChanged = true;
        }
        return isChanged;
    }

    /**
     * 记录当前选中的tab状态
     */
    private void recordCurrentTabStatus() {
        // With no categories loaded, the previously recorded values are kept.
        if (mInfoTypeList != null && mInfoTypeList.size() > 0) {
            currentSelectPos = viewPager.getCurrentItem();
            // The saved type id changes only when the pager position is a valid index into the
            // category list.
            if (currentSelectPos < mInfoTypeList.size()) {
                currentSelectTypeId = mInfoTypeList.get(currentSelectPos).getId();
            }
        }
    }

    /**
     * 更新tab样式
     */
    private void updateTabView(TabLayout.Tab tab, boolean isSelect) {
        // Every tab built in refreshInfoPagers has this custom view. The selected state uses the
        // highlight drawable and dark text, and the unselected state uses a white background and
        // grey text.
        View customView = tab.getCustomView();
        TextView text = customView.findViewById(R.id.tv_tab);
        if (isSelect) {
            text.setSelected(true);
            text.setBackgroundResource(R.drawable.shape_solid_ffe223_corner_15);
            text.setTextColor(Color.parseColor("#333333"));
        } else {
            text.setSelected(false);
            text.setBackgroundColor(Color.WHITE);
            text.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown so that no event reaches the activity after
        // it is destroyed.
        EventBusUtil.unRegister(this);
        super.onDestroy();
    }

}
