/*
 * Runs the my tab's list screens end to end. Each test logs in and seeds the backend where needed
 * through UserInfoService before startApp, so the lists load the seeded data on first open. It
 * then opens the screen from the my tab, works it through taps, swipe menus and edit mode, and
 * compares what the UI shows with what the backend holds afterwards. Paged lists are counted by
 * adapter data rather than child views, so load-more rows and recycled views don't skew the
 * counts.
 */
package com.solrino.tianmen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrino.tianmen.base.photoview.PhotoViewActivity;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.net.netservice.UserInfoService;
import com.solrino.tianmen.ui.activity.CommonWebViewActivity;
import com.solrino.tianmen.ui.activity.MainActivity;
import com.solrino.tianmen.ui.activity.my.AdviceDetailActivity;
import com.solrino.tianmen.ui.activity.my.CollectionActivity;
import com.solrino.tianmen.ui.activity.my.LeaveMessageActivity;
import com.solrino.tianmen.ui.activity.my.MessageActivity;
import com.solrino.tianmen.ui.activity.my.MessageDetailsActivity;
import com.solrino.tianmen.ui.activity.my.MyBookShelfActivity;
import com.solrino.tianmen.ui.activity.my.MyFocusActivity;
import com.solrino.tianmen.ui.activity.my.MyPaymentRecordActivity;
import com.solrino.tianmen.ui.activity.my.RecommendActivity;
import com.solrino.tianmen.ui.activity.my.bean.NewCollectionItemBean;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import server.BackendServer;

/** Jobs Y6-Y10: the my tab's lists, from the program's start with the seed user logged in. */
public class ListJobsTest extends AppTestBase {

    /**
     * Starts the app and switches to the my tab; the returned MainActivity is where later clicks
     * go.
     */
    private MainActivity myTab() {
        MainActivity main = startApp().get();
        click(main, R.id.ll_my);
        return main;
    }

    /** What the backend holds for the logged-in user, asked as the app asks. */
    private static UserInfoService backend() {
        // Built anew on each call against BackendServer.BASE_URL; callers block on blockingFirst,
        // so the reply is in before the next assertion.
        return new Retrofit.Builder().baseUrl(BackendServer.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(UserInfoService.class);
    }

    /**
     * Advances the clock 600 ms before clicking; getChildAt takes an index among attached rows, so
     * the adapter position is shifted by the first visible one, e.g. position 1 with first visible
     * 0 is child 1. The position doubles as the row id.
     */
    private static void tapRow(ListView list, int position) {
        later(600);
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        idle();
    }

    /**
     * Needs a showing dialog whose layout has tv_ok; otherwise the lookup or the click fails on
     * null.
     */
    private static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
    }

    /** Loaded items of a paged list (not counting its load-more row). */
    private static int items(RecyclerView list) {
        // The cast assumes a BaseQuickAdapter; any other adapter throws ClassCastException.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String started(Activity from) {
        // Consumes the next recorded start, so each call moves on to the following one; null when
        // nothing more was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * The logged-in user starts with two messages, which are read, marked, selected and deleted
     * through row taps, the swipe menu and edit mode.
     */
    @Test
    public void y6_messages() {
        login();
        MainActivity main = myTab();
        click(main, R.id.rl_message);
        MessageActivity messages = next(main, MessageActivity.class);
        SwipeMenuListView list = messages.findViewById(R.id.lv_message);
        assertEquals(2, list.getCount());

        // a tap marks the message read and opens its details
        tapRow(list, 1);
        MessageDetailsActivity details = next(messages, MessageDetailsActivity.class);
        assertEquals("实名认证提醒", text(details, R.id.tv_msg_title));
        assertEquals("完成实名认证后可办理更多业务。", text(details, R.id.tv_content));
        // the swipe menu's first item marks the other one read
        list.performMenuItemClick(0, 0);
        idle();
        // Both messages are now read, row 1 by the tap and row 0 by the menu, so the backend's
        // unread count is 0.
        assertEquals(0, (int) backend().countMessageUnread(NetParams.getParams()).blockingFirst().getData().getCount());

        // edit mode: deleting with nothing selected only asks for a selection
        click(messages, R.id.toolbar_right);
        assertEquals(View.VISIBLE, messages.findViewById(R.id.ll_bottom).getVisibility());
        click(messages, R.id.tv_delete);
        assertEquals("请选中您要删除的选项", lastToast());
        assertEquals(2, list.getCount());
        // In edit mode the tap on row 1 selects it, so the delete after the confirm dialog removes
        // just that message.
        tapRow(list, 1);
        click(messages, R.id.tv_delete);
        confirm();
        assertEquals(1, list.getCount());

        // the swipe menu's delete removes the last one
        list.performMenuItemClick(0, 1);
        idle();
        confirm();
        assertEquals(0, list.getCount());
        // With the list empty the edit button is hidden.
        assertEquals(View.INVISIBLE, messages.findViewById(R.id.toolbar_right).getVisibility());
        assertTrue(backend().getMessageList(NetParams.getParams()).blockingFirst().getData().isEmpty());
    }

    /**
     * Twelve favourites span two pages of ten; the test checks paging, that a tick survives row
     * recycling, and that select-all reaches rows never bound on screen.
     */
    @Test
    public void y7_collection() {
        login();
        // twelve articles favourited earlier (as the article page's toolbar does)
        for (int id = 12; id >= 1; id--) {
            HashMap<String, Object> params = NetParams.getParams();
            params.put("infoId", id);
            backend().collectionInfo(params).blockingFirst();
        }
        MainActivity main = myTab();
        click(main, R.id.rl_collection);
        CollectionActivity collection = next(main, CollectionActivity.class);
        RecyclerView list = collection.findViewById(R.id.rv_list);
        // First page of ten; scrolling to the last loaded row at index 9 lets load-more bring the
        // remaining two.
        assertEquals(10, items(list));
        // scrolling to the end loads the second page
        list.scrollToPosition(9);
        later(100);
        assertEquals(12, items(list));

        list.scrollToPosition(0);
        later(100);
        click(collection, R.id.toolbar_right_text);
        assertEquals(View.VISIBLE, collection.findViewById(R.id.delete_layout).getVisibility());
        // nothing selected: no request, nothing removed
        click(collection, R.id.tv_delete);
        assertEquals(12, items(list));
        // the first row ticked and scrolled away: only it is removed, not the row its view moved to
        NewCollectionItemBean first = (NewCollectionItemBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_is_delete));
        // Scrolling to index 11 lets the RecyclerView rebind row 0's view to another item; the
        // tick has to stay with the item, not with that view.
        list.scrollToPosition(11);
        later(100);
        click(collection, R.id.tv_delete);
        // Page 1 with pageSize 20 fetches every remaining favourite at once, as 12 fit in 20.
        HashMap<String, Object> params = NetParams.getParams();
        params.put("page", 1);
        params.put("pageSize", 20);
        List<NewCollectionItemBean> left = backend().getNewCollectionList(params).blockingFirst().getData().getList();
        assertEquals(11, left.size());
        assertFalse(left.stream().anyMatch(item -> item.getId() == first.getId()));
        assertEquals(11, items(list));
        // select-all covers the rows off screen too
        click(collection, R.id.tv_all_select);
        click(collection, R.id.tv_delete);
        assertTrue(backend().getNewCollectionList(params).blockingFirst().getData().getList().isEmpty());
        assertEquals(0, items(list));
        // An empty list swaps in the no-data view.
        assertEquals(View.VISIBLE, collection.findViewById(R.id.rl_no_data).getVisibility());
    }

    /**
     * Follows 104 and 101 through the backend, so the focus list holds two services before the
     * screen opens.
     */
    @Test
    public void y8_focus() {
        login();
        // two services followed earlier (as a service page's toolbar does)
        for (int id : new int[]{104, 101}) {
            HashMap<String, Object> params = NetParams.getParams();
            params.put("styleId", id);
            backend().changeAttentionStatus(params).blockingFirst();
        }
        MainActivity main = myTab();
        click(main, R.id.ll_my_focus);
        MyFocusActivity focus = next(main, MyFocusActivity.class);
        SwipeMenuListView list = focus.findViewById(R.id.lv_focus);
        assertEquals(2, list.getCount());

        // a tap goes through turnTo: 社保查询 is a web service
        tapRow(list, 0);
        assertEquals(CommonWebViewActivity.class.getName(), started(focus));

        // the swipe menu unfollows
        list.performMenuItemClick(0, 0);
        idle();
        assertEquals("取消成功", lastToast());
        assertEquals(1, list.getCount());
        HashMap<String, Object> params = NetParams.getParams();
        params.put("page", 1);
        params.put("pageSize", 20);
        // The backend drops the unfollowed service, leaving one of the two.
        assertEquals(1, backend().getFocusList(params).blockingFirst().getData().getList().size());
    }

    /**
     * The user starts with two feedback items: row 0 stays unanswered, row 1 gets a reply through
     * BackendServer.replyFeedback.
     */
    @Test
    public void y9_leaveMessages() {
        login();
        MainActivity main = myTab();
        click(main, R.id.rl_affair);
        LeaveMessageActivity leave = next(main, LeaveMessageActivity.class);
        RecyclerView list = leave.findViewById(R.id.rv_list);
        assertEquals(2, items(list));

        // not answered yet
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_parent));
        AdviceDetailActivity detail = next(leave, AdviceDetailActivity.class);
        assertEquals("公交查询能否显示实时到站时间", text(detail, R.id.advice_title));
        assertEquals("尚未答复", text(detail, R.id.reply_content));

        // answered, with two pictures opening in the viewer
        BackendServer.replyFeedback(1, "已在市民中心一楼增设两台");
        // replyFeedback runs before this click, and its text must show in the detail opened
        // afterwards.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_parent));
        detail = next(leave, AdviceDetailActivity.class);
        assertEquals("已在市民中心一楼增设两台", text(detail, R.id.reply_content));
        GridView pics = detail.findViewById(R.id.gv_pics);
        assertEquals(2, pics.getCount());
        // Clicking the second picture, index 1, passes both picture addresses and the start index
        // 1 to PhotoViewActivity.
        pics.performItemClick(pics.getChildAt(1), 1, 1);
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(2, viewer.getStringArrayListExtra(PhotoViewActivity.PICS).size());
        assertEquals(1, viewer.getIntExtra(PhotoViewActivity.POSITION, 0));
    }

    /**
     * Each screen is opened from the same my tab; the shelf and payment lists must each show one
     * row, and sharing without WeChat installed only toasts.
     */
    @Test
    public void y10_bookShelfPaymentsRecommend() {
        login();
        MainActivity main = myTab();
        click(main, R.id.ll_bookshelf);
        MyBookShelfActivity shelf = next(main, MyBookShelfActivity.class);
        assertEquals("我的书架", text(shelf, R.id.tv_title));
        assertEquals(1, ((RecyclerView) shelf.findViewById(R.id.rv_book_shelf)).getChildCount());

        // main is clicked again without going back; the screen started from it is not closed in
        // between.
        click(main, R.id.ll_payment);
        MyPaymentRecordActivity payments = next(main, MyPaymentRecordActivity.class);
        assertEquals(1, ((RecyclerView) payments.findViewById(R.id.rv_payment_record)).getChildCount());

        click(main, R.id.ll_app_recommend);
        RecommendActivity recommend = next(main, RecommendActivity.class);
        click(recommend, R.id.tv_begin_share);
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        click(share.getContentView().findViewById(R.id.ll_share2friend));
        assertEquals("您还未安装微信客户端", lastToast());
        // icon_back finishes the screen.
        click(recommend, R.id.icon_back);
        assertTrue(recommend.isFinishing());
    }
}
