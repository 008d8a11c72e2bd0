/*
 * Drives the information screens reached from the home tab against the backend: the
 * more-information pager, its type management, the hot-service subscriptions and the service
 * notices. Helpers open screens as a user would and return the started activity through next. They
 * read pager pages and list rows straight from their adapters, and take the opened article's model
 * from the started intent. Several tests log in part way through to see the same control act
 * differently before and after.
 */
package com.solrino.tianmen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solrino.tianmen.model.ShareableInformationModel;
import com.solrino.tianmen.ui.activity.CommonWebViewActivity;
import com.solrino.tianmen.ui.activity.MainActivity;
import com.solrino.tianmen.ui.activity.homepage.InformationTypeManageActivity;
import com.solrino.tianmen.ui.activity.homepage.ManagerSubcribeActivity;
import com.solrino.tianmen.ui.activity.homepage.MoreInformationActivity;
import com.solrino.tianmen.ui.activity.homepage.NewsFragment;
import com.solrino.tianmen.ui.activity.homepage.NewsWebViewFragment;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoBean;
import com.solrino.tianmen.ui.activity.service.ServiceNoticeActivity;
import com.solrino.tianmen.view.UPMarqueeView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class InfoJobsTest extends AppTestBase {

    private static MoreInformationActivity openMore(Activity main) {
        click(main, R.id.tv_more_news);
        return next(main, MoreInformationActivity.class);
    }

    private static Fragment page(MoreInformationActivity more, int i) {
        ViewPager pager = more.findViewById(R.id.viewPager);
        // Returns whatever the adapter's getItem gives for the position; i2 relies on page 0
        // already having a view.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i);
    }

    /** The row of an adapter view at the given position, as the adapter makes it. */
    private static View row(AdapterView<?> list, int i) {
        // Each call builds a new row from the adapter's current data, without a recycled view. A
        // row read after a click therefore shows the data's new state, not the clicked view's.
        return list.getAdapter().getView(i, null, list);
    }

    private static void tapRow(AdapterView<?> list, int i) {
        later(600);
        // The position is passed as the item id as well.
        list.performItemClick(row(list, i), i, i);
        idle();
    }

    private static ShareableInformationModel openedArticle(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), intent.getComponent().getClassName());
        return (ShareableInformationModel) intent.getSerializableExtra("key_shareable_info");
    }

    /** How many services the home's hot (subscribable) section shows. */
    private static int hotServices(Activity main) {
        // The 100 ms let delayed list work run before counting. The section holding tv_more_hot is
        // found among the outer list's children, its nested list is counted, and -1 means no such
        // section is on screen.
        later(100);
        RecyclerView sections = main.findViewById(R.id.recycler_service);
        for (int i = 0; i < sections.getChildCount(); i++) {
            View section = sections.getChildAt(i);
            if (section.findViewById(R.id.tv_more_hot) != null) {
                return ((RecyclerView) section.findViewById(R.id.recycler_service)).getAdapter().getItemCount();
            }
        }
        return -1;
    }

    @Test
    public void i1_moreInformation() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // The active network is removed before start and kept for restoring, so the
        // more-information screen opens in its no-network state.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = startApp().get();
        MoreInformationActivity more = openMore(main);
        assertEquals("网络连接失败，请连接网络", lastToast());
        assertEquals(View.VISIBLE, more.findViewById(R.id.ll_no_network).getVisibility());

        shadowOf(cm).setActiveNetworkInfo(network);
        // With the network back, refresh switches to the content layout with four tabs. The fourth
        // tab is backed by a web-view fragment, the first by a news list.
        click(more, R.id.tv_refresh);
        assertEquals(View.VISIBLE, more.findViewById(R.id.ll_has_network).getVisibility());
        TabLayout tabs = more.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        TextView tab = tabs.getTabAt(3).getCustomView().findViewById(R.id.tv_tab);
        assertEquals("专题", tab.getText().toString());
        assertTrue(page(more, 0) instanceof NewsFragment);
        assertTrue(page(more, 3) instanceof NewsWebViewFragment);
    }

    @Test
    public void i2_newsList() {
        MoreInformationActivity more = openMore(startApp().get());
        ListView news = page(more, 0).getView().findViewById(R.id.lv_news);
        // The first tab lists five rows, and the first row's article, sectionId 1, opens by title.
        assertEquals(5, news.getCount());
        InfoBean.ListBean first = (InfoBean.ListBean) news.getAdapter().getItem(0);
        assertEquals(1, first.getSectionId());

        tapRow(news, 0);
        assertEquals(first.getTitle(), openedArticle(more).getInfoTitle());
    }

    @Test
    public void i3_informationTypeManage() {
        MainActivity main = startApp().get();
        MoreInformationActivity more = openMore(main);
        click(more, R.id.iv_type_manager);
        assertEquals("您还没有登录哦~", lastToast());
        // Before login the type manager only toasts and starts no screen.
        assertNull(shadowOf(more).getNextStartedActivity());

        login();
        click(more, R.id.iv_type_manager);
        InformationTypeManageActivity manage = next(more, InformationTypeManageActivity.class);
        AdapterView<?> types = manage.findViewById(R.id.gv_info_type);
        assertEquals(4, types.getCount());
        // The first type refuses cancellation. Tapping the second changes its status, which a
        // freshly built row then shows; leaving the manager finishes it and drops the pager from 4
        // tabs to 3.
        click(row(types, 0));
        assertEquals("默认栏目不允许取消", lastToast());
        click(row(types, 1));
        TextView status = row(types, 1).findViewById(R.id.tv_subscript_status);
        assertEquals("+ 订阅", status.getText().toString());

        click(manage, R.id.toolbar_left);
        assertTrue(manage.isFinishing());
        TabLayout tabs = more.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
    }

    @Test
    public void i4_manageSubscriptions() {
        login();
        ActivityController<MainActivity> app = startApp();
        // The logged-in user starts with two hot services. Subscribing the third row changes the
        // clicked view's own text, and after pause and resume the home shows three.
        assertEquals(2, hotServices(app.get()));
        click(app.get(), R.id.tv_more_hot);
        ManagerSubcribeActivity subscribe = next(app.get(), ManagerSubcribeActivity.class);
        AdapterView<?> list = subscribe.findViewById(R.id.gv_info_subscribe);
        assertEquals(4, list.getCount());
        TextView status = row(list, 2).findViewById(R.id.tv_subscript_status);
        assertEquals("+ 订阅", status.getText().toString());
        click(status);
        assertEquals("已订阅", status.getText().toString());

        app.pause().resume();
        assertEquals(3, hotServices(app.get()));
    }

    @Test
    public void i5_serviceNotices() {
        login();
        MainActivity main = startApp().get();
        UPMarqueeView marquee = main.findViewById(R.id.umv_msg);
        // Tapping the first marquee item opens the notice list with three notices. After the first
        // notice is opened and the list refreshed, that notice's read status changes from 1 to 2.
        click(marquee.getChildAt(0));
        ServiceNoticeActivity notices = next(main, ServiceNoticeActivity.class);
        ListView list = notices.findViewById(R.id.lv_notices);
        assertEquals(3, list.getCount());
        InfoBean.ListBean first = (InfoBean.ListBean) list.getAdapter().getItem(0);
        assertEquals(1, first.getReadStatus());

        tapRow(list, 0);
        assertEquals(first.getTitle(), openedArticle(notices).getInfoTitle());
        ((SmartRefreshLayout) notices.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        idle();
        assertEquals(2, ((InfoBean.ListBean) list.getAdapter().getItem(0)).getReadStatus());
    }
}
