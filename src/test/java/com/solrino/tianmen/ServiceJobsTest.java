/*
 * Drives the service tab, service search and the all-services list through real screens and checks
 * what they show and which screens they start. Each test starts the app with the base class's
 * helpers, taps views found by their shown text, and reads started activities from Robolectric's
 * shadows. The `text` and `find` helpers walk the view tree depth-first and take the first shown
 * match, so a missing label turns into null. The search tests share the persisted "search_history"
 * list in Hawk, which is newest first and is checked after every search.
 */
package com.solrino.tianmen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.iflytek.cloud.SpeechRecognizer;
import com.orhanobut.hawk.Hawk;
import com.solrino.tianmen.ui.activity.CommonWebViewActivity;
import com.solrino.tianmen.ui.activity.MainActivity;
import com.solrino.tianmen.ui.activity.my.ServiceListActivity;
import com.solrino.tianmen.ui.activity.service.NoDataActivity;
import com.solrino.tianmen.ui.activity.service.ServiceNoticeActivity;
import com.solrino.tianmen.ui.activity.service.ServiceSearchActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Jobs S1-S3: the service and feature tabs, service search, the all-services list. */
@Config(qualifiers = "w360dp-h2400dp")
public class ServiceJobsTest extends AppTestBase {

    /**
     * The service page's own notices, its type 11 grid and its book pager all have to be found by
     * text, so the test runs on a tall screen where the lists can lay out rows far down the page.
     */
    @Test
    public void s1_serviceAndFeatureTabs() {
        MainActivity main = startApp().get();
        click(main, R.id.ll_service);
        View page = main.findViewById(R.id.rcv_service);
        // The title is looked up two levels above the page rather than activity-wide, so it is
        // this tab's tv_title and not another tab's view with the same id.
        assertEquals("服务", ((TextView) ((View) page.getParent().getParent()).findViewById(R.id.tv_title)).getText().toString());
        assertNotNull(text(page, "生活缴费"));
        assertNotNull(text(page, "政务服务"));
        // the section's own notices in its marquee; a tap opens the section's notice list
        click((View) text(page, "社保大厅端午节假期暂停办公").getParent());
        Intent notices = shadowOf(main).getNextStartedActivity();
        assertEquals(ServiceNoticeActivity.class.getName(), notices.getComponent().getClassName());
        // type 11: grid of the other services and the book pager loaded by styleId
        assertNotNull(text(page, "在线课堂"));
        assertNotNull(text(page, "茶经"));
        // a tile opens its page through turnTo
        click((View) text(page, "户籍办理").getParent());
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The URL is passed as the failure message so a mismatch shows the address that was
        // actually built; only its ending is fixed, since the host part comes from the test
        // backend.
        assertTrue(web.getStringExtra("REQUEST_URL"), web.getStringExtra("REQUEST_URL").endsWith("/page/service/501?serviceId=501"));

        click(main, R.id.ll_feature);
        // After the switch, the feature tab's list is found through visibleList rather than
        // findViewById, because the service page's list with the same id stays in the tree.
        View feature = visibleList(main);
        assertNotNull(text(feature, "特色天门"));
        assertNotNull(text(feature, "特色农产品展销会报名开始"));
        assertNotNull(text(feature, "创城进行时"));
        assertNotNull(text(feature, "农技服务"));
    }

    @Test
    public void s2_serviceSearch() {
        ServiceSearchActivity search = openSearch();
        // Tapping a hot-search chip runs a search for its text and saves it as the first history
        // entry.
        click(text(search.findViewById(R.id.flow_hot_search), "菜篮子"));
        // The one query finds two hits, one under the 资讯 heading and one under 服务, so the count
        // line reads 2.
        assertEquals("共2个搜索记录", textOf(search, R.id.tv_result_count_desc));
        View results = search.findViewById(R.id.rv_search_result);
        assertNotNull(text(results, "资讯"));
        assertNotNull(text(results, "服务"));
        assertEquals(List.of("菜篮子"), Hawk.get("search_history"));
        click((View) text(results, "菜篮子价格").getParent());
        Intent web = shadowOf(search).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());

        // voice search: the recognizer hands on what was "said"
        click(search, R.id.iv_content_clear);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_hot_and_history).getVisibility());
        // Recording permission is granted up front so pressing the speak button goes straight to
        // recognition without a permission prompt.
        shadowOf(search.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View speak = search.findViewById(R.id.ll_speak);
        // sliding up over 400 px before letting go cancels: what was said is not searched
        SpeechRecognizer.setNextSpeech("公交");
        // Press at y=500 and release at y=10 is a slide of 490 px upward, over the 400 px limit,
        // so the release cancels.
        touch(speak, MotionEvent.ACTION_DOWN, 500);
        touch(speak, MotionEvent.ACTION_MOVE, 10);
        touch(speak, MotionEvent.ACTION_UP, 10);
        idle();
        // After the cancelled gesture the box is still empty and the history is unchanged.
        assertEquals("", ((EditText) search.findViewById(R.id.et_search_content)).getText().toString());
        assertEquals(List.of("菜篮子"), Hawk.get("search_history"));
        SpeechRecognizer.setNextSpeech("公交");
        // This time press and release are both at y=10, a slide of 0 px, so the spoken text is
        // typed in and searched.
        touch(speak, MotionEvent.ACTION_DOWN, 10);
        touch(speak, MotionEvent.ACTION_MOVE, 10);
        touch(speak, MotionEvent.ACTION_UP, 10);
        idle();
        assertEquals("公交", ((EditText) search.findViewById(R.id.et_search_content)).getText().toString());
        assertEquals("共2个搜索记录", textOf(search, R.id.tv_result_count_desc));
        // The new query goes to the front of the history, ahead of the older 菜篮子.
        assertEquals(List.of("公交", "菜篮子"), Hawk.get("search_history"));

        // history: a row searches again; clearing empties it
        click(search, R.id.iv_content_clear);
        ListView history = search.findViewById(R.id.lv_search_history);
        assertEquals(2, history.getAdapter().getCount());
        // Row 1 is 菜篮子; searching it again moves it back to the front, reversing the order to
        // [菜篮子, 公交].
        history.performItemClick(history.getChildAt(1), 1, 1);
        idle();
        assertEquals("共2个搜索记录", textOf(search, R.id.tv_result_count_desc));
        assertEquals(List.of("菜篮子", "公交"), Hawk.get("search_history"));
        click(search, R.id.iv_content_clear);
        // The remove-history button empties both the list adapter and the stored Hawk list, which
        // is left as an empty list rather than removed.
        click(search, R.id.iv_remove_history);
        assertEquals(0, history.getAdapter().getCount());
        assertEquals(0, ((List<?>) Hawk.get("search_history")).size());
    }

    @Test
    public void s2_emptySearch() {
        ServiceSearchActivity search = openSearch();
        ((EditText) search.findViewById(R.id.et_search_content)).setText("没有这个");
        idle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_no_search_result).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.ll_search_result).getVisibility());
    }

    @Test
    public void s3_allServicesList() {
        // The 全部 tile opens the full list, whose first group title is 生活缴费.
        MainActivity main = startApp().get();
        click(main, R.id.ll_service);
        click(text(main.findViewById(R.id.rcv_service), "全部"));
        ServiceListActivity list = next(main, ServiceListActivity.class);
        later(100);
        assertEquals("生活缴费", textOf(list, R.id.tv_title));
        View rows = list.findViewById(R.id.rv_list);
        assertNotNull(text(rows, "水费"));
        // The row's click handler sits on the label's grandparent, so that view gets the tap; a
        // payment-record row with nothing to show opens the no-data screen titled after the row.
        click((View) text(rows, "缴费记录").getParent().getParent());
        NoDataActivity noData = next(list, NoDataActivity.class);
        assertEquals("缴费记录", textOf(noData, R.id.tv_title));
        assertEquals("暂无记录", textOf(noData, R.id.tv_no_data));
    }

    /**
     * Opens search from a fresh app start through the main screen's search bar.
     */
    private ServiceSearchActivity openSearch() {
        MainActivity main = startApp().get();
        click(main, R.id.ll_search);
        return next(main, ServiceSearchActivity.class);
    }

    /**
     * findViewById returns the first view with the id in tree order, which need not be the one on
     * screen; filtering on isShown picks the list of the tab that is visible now.
     */
    private static View visibleList(Activity activity) {
        View found = find(activity.getWindow().getDecorView(), v -> v.getId() == R.id.rcv_service && v.isShown());
        assertNotNull(found);
        return found;
    }

    /** The first shown TextView under root with exactly this text. */
    private static TextView text(View root, String text) {
        return (TextView) find(root, v -> v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString()));
    }

    /**
     * Pre-order depth-first search: the view itself is tested before its children, and children
     * are tried in index order, so the first match in layout order wins and null means none
     * matched.
     */
    private static View find(View view, java.util.function.Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds an event at x=10 with the given y, with down time and event time both set to now,
     * delivers it straight to the view, and then recycles it because obtain takes it from a shared
     * pool.
     */
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
