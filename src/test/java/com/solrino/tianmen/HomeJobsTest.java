/*
 * Drives the app from its launch under Robolectric to check what the main screen starts on its own
 * (location, the update check, real-name polling, push registration) and what the home tab shows
 * and opens. Each test launches through startApp from AppTestBase, with state arranged beforehand
 * in Hawk, Robolectric shadows or BackendServer. It then reads views, started intents, toasts and
 * dialogs. Where state changes after launch, the tests pause and resume the screen before checking
 * it. The geocoder handed to LocationClient and the EventBus registration are undone in the test
 * that made them.
 */
package com.solrino.tianmen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.location.LocationClient;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solrino.tianmen.constants.Define;
import com.solrino.tianmen.dialog.UpdateVersionDialog;
import com.solrino.tianmen.event.CommonEvent;
import com.solrino.tianmen.event.UpdateEvent;
import com.solrino.tianmen.model.ShareableInformationModel;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.net.netservice.InformationService;
import com.solrino.tianmen.service.DownLoadService;
import com.solrino.tianmen.ui.activity.CommonWebViewActivity;
import com.solrino.tianmen.ui.activity.MainActivity;
import com.solrino.tianmen.ui.activity.homepage.MoreInformationActivity;
import com.solrino.tianmen.ui.activity.my.ServiceListActivity;
import com.solrino.tianmen.ui.activity.service.NoDataActivity;
import com.solrino.tianmen.ui.activity.service.ServiceNoticeActivity;
import com.solrino.tianmen.ui.activity.service.ServiceSearchActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import server.BackendServer;

/** Jobs M3-M6 (what the main screen sets going) and H1-H5 (the home tab). */
public class HomeJobsTest extends AppTestBase {

    /**
     * Every CommonEvent posted while this test object is registered; only m5_realNamePolling
     * registers it, so the list stays empty elsewhere.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * EventBus calls this for CommonEvent posts of any type argument once the test has registered
     * itself; it keeps the event for the assertions.
     */
    @Subscribe
    public void onEvent(CommonEvent<?> event) {
        events.add(event);
    }

    /**
     * Grants location after the explanation dialog and expects the geocoded city, address and
     * latitude to reach the screen, Define and Hawk.
     */
    @Test
    public void m3_location() {
        Application app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.65);
        fix.setLongitude(113.17);
        fix.setTime(System.currentTimeMillis());
        // A network fix at 30.65, 113.17 becomes the last known location; the latitude is read
        // back from Define.CURRENT_LATITUDE below, within 1e-6.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setLocality("天门市");
        address.setAddressLine(0, "湖北省天门市竟陵街道");
        Geocoder geocoder = new Geocoder(app);
        // Every reverse geocode on this Geocoder answers with this one address, whose locality and
        // first line are asserted below.
        shadowOf(geocoder).setFromLocation(Collections.singletonList(address));
        LocationClient.setGeocoder(geocoder);
        // With the flag false, startApp shows the location explanation dialog first; the test ends
        // expecting the flag true.
        Hawk.put("is_accept_loc", false);

        ActivityController<MainActivity> controller = startApp();
        AlertDialog dialog = shown(AlertDialog.class);
        assertEquals("位置权限使用说明", shadowOf(dialog).getTitle().toString());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // Permissions are granted only after the positive button, and the pause and resume then
        // brings the screen back to the foreground with them in place.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller.pause().resume();
        idle();

        assertEquals("天门市", text(controller.get(), R.id.tv_city));
        assertEquals("湖北省天门市竟陵街道", Define.CURRENT_ADDRESS);
        assertEquals(30.65, Define.CURRENT_LATITUDE, 1e-6);
        assertTrue(Hawk.get("is_accept_loc", false));
        // Clears the Geocoder set above so it does not carry into other tests.
        LocationClient.setGeocoder(null);
    }

    /**
     * Same start with no permissions granted: answering the dialog and resuming ends in the
     * failure text and a toast.
     */
    @Test
    public void m3_locationDenied() {
        Hawk.put("is_accept_loc", false);
        ActivityController<MainActivity> controller = startApp();
        click(shown(AlertDialog.class).getButton(AlertDialog.BUTTON_POSITIVE));
        controller.pause().resume();
        idle();

        assertEquals("定位失败", text(controller.get(), R.id.tv_city));
        assertTrue(ShadowToast.showedToast("定位权限已被拒绝,无法定位到当前位置"));
    }

    @Test
    public void m4_updateCheck() {
        // The backend reports version 13 with a second argument of 1; the test expects a new
        // version, the mandatory marker and 13 in the dialog text.
        BackendServer.setLatestVersion(13, 1);
        MainActivity main = startApp().get();

        assertTrue(main.hasNewVersion);
        UpdateVersionDialog dialog = shown(UpdateVersionDialog.class);
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_mandatory).getVisibility());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().contains("13"));
        // Confirming closes the dialog and starts DownLoadService with the APK address built from
        // BackendServer.BASE_URL and version 13.
        click(dialog.findViewById(R.id.tv_ok));
        assertFalse(dialog.isShowing());

        Intent intent = shadowOf(main).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), intent.getComponent().getClassName());
        assertEquals(BackendServer.BASE_URL + "download/tianmen-13.apk", intent.getStringExtra("downloadurl"));
        // Runs the service on the captured intent; exactly one request reaching DownloadManager
        // shows that it enqueued the download.
        Robolectric.buildService(DownLoadService.class, intent).create().startCommand(0, 1);
        DownloadManager manager = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals("正在下载", lastToast());
        // a link the download manager refuses leaves no receiver behind, so the service still stops
        Robolectric.buildService(DownLoadService.class, new Intent().putExtra("downloadurl", "ftp://127.0.0.1/tianmen-13.apk"))
                .create().startCommand(0, 2).destroy();
    }

    /**
     * No latest version is set on BackendServer here, so the check finds nothing newer and no
     * update dialog is shown.
     */
    @Test
    public void m4_noUpdateForSameVersion() {
        MainActivity main = startApp().get();
        assertFalse(main.hasNewVersion);
        assertEquals(null, shown(UpdateVersionDialog.class));
    }

    /**
     * Logs in and has the backend answer the real-name check with "1"; exactly one CommonEvent
     * with code 3 must be posted before polling ends.
     */
    @Test
    public void m5_realNamePolling() throws InterruptedException {
        login();
        BackendServer.setAuthResult(PHONE, "1");
        EventBus.getDefault().register(this);
        startApp();
        // Up to 40 rounds of 50 ms, about two seconds; each round also idles, and the loop stops
        // early once Hawk holds "1", otherwise the assertions below fail.
        for (int i = 0; i < 40 && !"1".equals(Hawk.get("isAuthentication")); i++) {
            Thread.sleep(50);
            idle();
        }
        // Unregistered before the assertions so later posts cannot change the count.
        EventBus.getDefault().unregister(this);

        assertEquals("1", Hawk.get("isAuthentication"));
        assertEquals(1, events.size());
        assertEquals(3, ((CommonEvent<?>) events.get(0)).code);
    }

    @Test
    public void m6_pushRegistration() {
        // The logged-in user's id builds the expected alias, e.g. id 7 gives "jgtmt7".
        int id = login().getId();
        // With this flag false, startApp is expected to stop push, set the alias and add the
        // single "register" tag.
        Hawk.put("is_register_jpush", false);
        startApp();
        SharedPreferences push = RuntimeEnvironment.getApplication().getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
        assertTrue(push.getBoolean("stopped", false));
        assertEquals("jgtmt" + id, push.getString("alias", null));
        assertEquals(Collections.singleton("register"), push.getStringSet("tags", null));

        // A second launch with the flag true must write stopped as false; reading with a default
        // of true means a missing key fails the check.
        Hawk.put("is_register_jpush", true);
        startApp();
        assertFalse(push.getBoolean("stopped", true));
    }

    /**
     * Three banner items give three dots; advancing the clock 2500 ms moves the pager one page and
     * selects dot (item + 1) % 3, e.g. a current item of 5 becomes 6 and selects dot 0.
     */
    @Test
    public void h1_banner() {
        MainActivity main = startApp().get();
        ViewPager banner = main.findViewById(R.id.vp_banner);
        ViewGroup dots = main.findViewById(R.id.dots_indicator);
        assertEquals(3, dots.getChildCount());
        int item = banner.getCurrentItem();
        later(2500);
        assertEquals(item + 1, banner.getCurrentItem());
        assertTrue(dots.getChildAt((item + 1) % 3).isSelected());

        // The first child opens its article in CommonWebViewActivity; the regex accepts info ids
        // 21 to 23 with userId=0, as this test does not log in.
        click(banner.getChildAt(0));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), intent.getComponent().getClassName());
        ShareableInformationModel model = (ShareableInformationModel) intent.getSerializableExtra("key_shareable_info");
        assertTrue(model.getInfoTitle().contains("天门") || model.getInfoTitle().contains("一网通办"));
        assertTrue(model.getInfoUrl().matches(".*/page/info/2[123]\\?infoId=2[123]&userId=0"));
    }

    /**
     * Walks the service grid logged out and then logged in, checking which tiles open a page,
     * which open NoDataActivity or ServiceListActivity, and which only toast.
     */
    @Test
    public void h2_serviceSections() {
        ActivityController<MainActivity> app = startApp();
        MainActivity main = app.get();
        View services = main.findViewById(R.id.recycler_service);
        assertNotNull(find(services, "智慧天门"));
        assertNotNull(find(services, "菜篮子价格"));

        // A plain web service opens its page with serviceId appended as a query parameter.
        tap(find(services, "社保查询"));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(BackendServer.BASE_URL + "page/service/101?serviceId=101", intent.getStringExtra("REQUEST_URL"));

        tap(find(services, "办事记录"));
        assertEquals(NoDataActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Logged out, this tile only toasts and starts nothing.
        tap(find(services, "公积金查询"));
        assertEquals("请先登录", lastToast());

        click(find(services, "全部"));
        assertEquals(ServiceListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        login();
        // Logged in but without real-name approval, this tile is refused with a toast.
        tap(find(services, "不动产登记"));
        assertEquals("您还没有实名认证哦~", lastToast());
        // a "Redirect:" address opens as it is, its placeholders filled
        tap(find(services, "水电气报装"));
        intent = shadowOf(main).getNextStartedActivity();
        // The expected address has the token from Hawk in place of its placeholder and no
        // serviceId appended.
        assertEquals(BackendServer.BASE_URL + "page/service/1101?token=" + Hawk.get("token"), intent.getStringExtra("REQUEST_URL"));

        // a subscription made elsewhere shows after an UpdateEvent, when the page is back
        HashMap<String, Object> params = NetParams.getParams();
        params.put("styleId", 903);
        // The subscription goes straight to the backend through a separate Retrofit client, so the
        // screen learns of it only by reloading; blockingFirst waits for the reply before the
        // event is posted.
        new Retrofit.Builder().baseUrl(BackendServer.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(InformationService.class).doSubscribe(params).blockingFirst();
        EventBus.getDefault().post(new UpdateEvent());
        // Posting the event alone changes nothing while the screen stays resumed.
        assertEquals(null, find(services, "公共设施报修"));
        app.pause().resume();
        idle();
        assertNotNull(find(services, "公共设施报修"));
    }

    /**
     * The marquee shows section 11's notice but not another section's notice, which appears in the
     * service list instead; tapping the notice opens ServiceNoticeActivity for section 11.
     */
    @Test
    public void h3_noticeMarquee() {
        MainActivity main = startApp().get();
        View marquee = main.findViewById(R.id.umv_msg);
        assertEquals(View.VISIBLE, marquee.getVisibility());
        assertNotNull(find(marquee, "社保大厅端午节假期暂停办公"));
        // each section's marquee shows its own notices
        assertNull(find(marquee, "特色农产品展销会报名开始"));
        assertNotNull(find(main.findViewById(R.id.recycler_service), "特色农产品展销会报名开始"));

        tap(find(marquee, "社保大厅端午节假期暂停办公"));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ServiceNoticeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(11, intent.getIntExtra("sectionId", 0));
    }

    /**
     * Pages the news list: 10 items at first, 12 after one load-more, then a toast and no growth;
     * a refresh goes back to the first page.
     */
    @Test
    public void h4_newsFeed() {
        MainActivity main = startApp().get();
        RecyclerView news = main.findViewById(R.id.recyclerview_news);
        SmartRefreshLayout refresh = main.findViewById(R.id.smartRefreshLayout);
        assertEquals(10, news.getAdapter().getItemCount());
        assertNotNull(main.findViewById(R.id.ll_pic_container));

        // After idle the layout must no longer be loading, so the end of the load is reported back
        // to it.
        refresh.autoLoadmore();
        idle();
        assertEquals(12, news.getAdapter().getItemCount());
        assertFalse(refresh.isLoading());
        refresh.autoLoadmore();
        idle();
        // The second load-more adds nothing, so 12 is the whole feed here.
        assertEquals("更多资讯请点击‘更多’进行查阅", lastToast());
        assertEquals(12, news.getAdapter().getItemCount());

        tap(find(news, "竟陵大道改造工程全面完工"));
        Intent intent = shadowOf(main).getNextStartedActivity();
        ShareableInformationModel model = (ShareableInformationModel) intent.getSerializableExtra("key_shareable_info");
        assertEquals("竟陵大道改造工程全面完工", model.getInfoTitle());
        assertNotNull(find(news, "211"));

        // A refresh replaces rather than appends: the count drops from 12 to the first page's 10.
        refresh.autoRefresh();
        idle();
        assertFalse(refresh.isRefreshing());
        assertEquals(10, news.getAdapter().getItemCount());
    }

    @Test
    public void h5_shortcuts() {
        MainActivity main = startApp().get();
        click(main, R.id.ll_search);
        assertEquals(ServiceSearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.tv_more_news);
        assertEquals(MoreInformationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The last shown dialog of exactly this class (the loading dialog is an AlertDialog too), or null. */
    private static <T extends Dialog> T shown(Class<T> type) {
        // Later matches replace earlier ones, so of several shown dialogs of the class the most
        // recently shown is returned; null when none matched.
        T found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Comparing classes with == rather than isInstance keeps subclasses out when a base
            // class is asked for.
            if (dialog.getClass() == type) {
                found = type.cast(dialog);
            }
        }
        return found;
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is absent from the layout.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
