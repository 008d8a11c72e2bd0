/*
 * Exercises CommonWebViewActivity and the app's outside channels: address building and link
 * handling, favourite and follow toggles, the JavaScript bridge called through DWebView.call,
 * WeChat share and pay answers, and push broadcasts. Pages are opened the way users reach them, by
 * tapping a home tile or news row. Bridge replies are JSON whose data field is pulled out by data
 * before parsing. Static state changed here, Define.CURRENT_ADDRESS and EventBus registration, is
 * put back within the test.
 */
package com.solrino.tianmen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.orhanobut.hawk.Hawk;
import com.solrino.tianmen.constants.Define;
import com.solrino.tianmen.event.CommonEvent;
import com.solrino.tianmen.ui.activity.CommonWebViewActivity;
import com.solrino.tianmen.ui.activity.login.LoginActivity;
import com.solrino.tianmen.ui.activity.my.MessageActivity;
import com.solrino.tianmen.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import cn.jpush.android.api.JPushInterface;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import wendu.dsbridge.DWebView;

/** W1-W6: web pages, favourites and follows, the JavaScript bridge, WeChat sharing, push. */
public class WebJobsTest extends AppTestBase {

    /**
     * Prefix of the page addresses the tests expect or hand to the bridge; the trailing slash lets
     * paths such as service/101 be appended directly.
     */
    private static final String PAGE = "http://127.0.0.1:18888/page/";

    @Test
    public void w1_webPage() {
        login();
        Activity main = startApp().get();
        CommonWebViewActivity web = openService(main, "公积金查询");
        DWebView page = web.findViewById(R.id.webview);
        // A logged-in service page gets the token from Hawk and then its serviceId, e.g. service
        // 102 loads service/102?token=...&serviceId=102.
        assertEquals(PAGE + "service/102?token=" + Hawk.get("token") + "&serviceId=102", shadowOf(page).getLastLoadedUrl());

        // links the page follows
        WebViewClient client = shadowOf(page).getWebViewClient();
        // true means the app handled the link itself: tel, sms and mailto each start a matching
        // intent.
        assertTrue(client.shouldOverrideUrlLoading(page, "tel:12345"));
        assertEquals(Intent.ACTION_DIAL, shadowOf(web).getNextStartedActivity().getAction());
        assertTrue(client.shouldOverrideUrlLoading(page, "sms:10086"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(web).getNextStartedActivity().getAction());
        assertTrue(client.shouldOverrideUrlLoading(page, "mailto:a@b.cn"));
        assertEquals(Intent.ACTION_SENDTO, shadowOf(web).getNextStartedActivity().getAction());
        // weixin links are claimed as well, yet no start is recorded.
        assertTrue(client.shouldOverrideUrlLoading(page, "weixin://dl/scan"));
        assertNull(shadowOf(web).getNextStartedActivity());
        // The app's own page returns false, leaving the WebView to load it.
        assertFalse(client.shouldOverrideUrlLoading(page, PAGE + "service/101"));

        // the page's file input
        List<Uri[]> chosen = new ArrayList<>();
        // chosen::add is passed as the file-path callback, so the Uri array the app hands back can
        // be read from chosen.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, chosen::add, null);
        Intent chooser = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Answering the chooser with one content Uri must reach the callback as the first array
        // element.
        shadowOf(web).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        assertEquals(Uri.parse("content://media/1"), chosen.get(0)[0]);

        // toolbar: refresh, back through the page's history, close
        click(web, R.id.toolbar_right_refresh);
        assertEquals(1, shadowOf(page).getReloadInvocations());
        // Two history entries let the WebView go back, so the left button goes back in the page
        // instead of finishing.
        shadowOf(page).pushEntryToHistory(shadowOf(page).getLastLoadedUrl());
        shadowOf(page).pushEntryToHistory(PAGE + "service/101");
        click(web, R.id.toolbar_left);
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(web.isFinishing());
        // The second left button closes the screen even with history left.
        click(web, R.id.toolbar_left_2);
        assertTrue(web.isFinishing());

        // a placeholder the app holds no value for: log in again
        CommonWebViewActivity.startAction(main, PAGE + "service/105?card=${cardNo}", "公交查询");
        web = next(main, CommonWebViewActivity.class);
        assertEquals("登录已失效", lastToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        assertTrue(web.isFinishing());
    }

    /**
     * Each toggle is checked by its toast and by the icon after the page is reopened, so the state
     * must outlive the closed activity.
     */
    @Test
    public void w2_favouriteArticleAndFollowService() {
        login();
        Activity main = startApp().get();
        CommonWebViewActivity web = openArticle(main, "竟陵大道改造工程全面完工");
        assertEquals(View.VISIBLE, web.findViewById(R.id.toolbar_right_focus).getVisibility());
        click(web, R.id.toolbar_right_focus);
        assertEquals("收藏成功", lastToast());
        assertIcon(web, R.mipmap.icon_collection_collected);
        // finish only marks the activity finishing; the reopen below builds a new one from a fresh
        // tap.
        web.finish();
        web = openArticle(main, "竟陵大道改造工程全面完工");
        assertIcon(web, R.mipmap.icon_collection_collected);
        click(web, R.id.toolbar_right_focus);
        assertEquals("取消收藏成功", lastToast());

        web = openService(main, "社保查询");
        assertEquals(View.VISIBLE, web.findViewById(R.id.toolbar_right_focus).getVisibility());
        assertIcon(web, R.mipmap.icon_focus_normal);
        click(web, R.id.toolbar_right_focus);
        assertEquals("添加关注成功", lastToast());
        web.finish();
        web = openService(main, "社保查询");
        assertIcon(web, R.mipmap.icon_focus_already);
        click(web, R.id.toolbar_right_focus);
        assertEquals("取消关注成功", lastToast());
        assertIcon(web, R.mipmap.icon_focus_normal);
    }

    /**
     * Calls bridge methods as page script would, through DWebView.call with a JSON argument, and
     * checks the replies and the screens they start.
     */
    @Test
    public void w3_jsApi() throws Exception {
        login();
        Activity main = startApp().get();
        CommonWebViewActivity web = openService(main, "社保查询");
        DWebView page = web.findViewById(R.id.webview);

        // getUserInfo answers with loginStatus 1 and, for this app page, the token from Hawk and
        // the phone used at login.
        JSONObject user = new JSONObject(data(page.call("getUserInfo", "{}")));
        assertEquals(1, user.getInt("loginStatus"));
        assertEquals(Hawk.get("token"), user.getString("token"));
        assertEquals(PHONE, user.getString("mobile"));

        // Before the fine location permission is granted the address is empty; once granted,
        // getLocation returns Define.CURRENT_ADDRESS.
        assertEquals("", new JSONObject(data(page.call("getLocation", "{}"))).getString("address"));
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Define.CURRENT_ADDRESS = "湖北省天门市竟陵大道";
        assertEquals(Define.CURRENT_ADDRESS, new JSONObject(data(page.call("getLocation", "{}"))).getString("address"));
        // Reset because Define.CURRENT_ADDRESS is static and would otherwise reach later tests.
        Define.CURRENT_ADDRESS = "";

        // The destination name opens a popup of map choices; tv_1 closes it and starts a baidumap
        // geocoder link.
        page.call("startNavigation", "{\"data\":\"天门市政务服务中心\"}");
        idle();
        PopupWindow navi = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(navi.isShowing());
        click(navi.getContentView().findViewById(R.id.tv_1));
        assertFalse(navi.isShowing());
        assertTrue(shadowOf(web).getNextStartedActivity().getDataString().startsWith("baidumap://map/geocoder"));

        page.call("openNewPage", "{\"data\":{\"url\":\"" + PAGE + "service/101\",\"title\":\"社保查询\"}}");
        assertEquals("社保查询", next(web, CommonWebViewActivity.class).getIntent().getStringExtra("title_name"));
        // a page from elsewhere learns the login state but not the token, mobile or ID number
        page.call("openNewPage", "{\"data\":{\"url\":\"http://m-portal.example/news\",\"title\":\"外部页面\"}}");
        DWebView outside = next(web, CommonWebViewActivity.class).findViewById(R.id.webview);
        JSONObject stranger = new JSONObject(data(outside.call("getUserInfo", "{}")));
        assertEquals(1, stranger.getInt("loginStatus"));
        assertFalse(stranger.has("token") || stranger.has("mobile") || stranger.has("idNumber"));
        // An id in the data makes the opened page an article, which gets the share button.
        page.call("openNewPage", "{\"data\":{\"id\":\"3\",\"title\":\"医保缴费\",\"img\":\"\",\"url\":\"" + PAGE + "info/3\"}}");
        CommonWebViewActivity article = next(web, CommonWebViewActivity.class);
        assertEquals(View.VISIBLE, article.findViewById(R.id.toolbar_right_share).getVisibility());

        // With these payment fields the reply must carry code 0.
        assertTrue(page.call("openWeChatPay", "{\"data\":{\"appId\":\"wx1\",\"nonceStr\":\"n\",\"mchId\":\"m\","
                + "\"paySign\":\"s\",\"prepayId\":\"p\",\"signType\":\"MD5\",\"timeStamp\":\"1\"}}").contains("\"code\":0"));

        page.call("closeWebView", "{}");
        assertTrue(web.isFinishing());
    }

    /**
     * No login here; with no WeChat client present the share popup closes and only a toast
     * follows.
     */
    @Test
    public void w4_shareToWeChat() {
        Activity main = startApp().get();
        CommonWebViewActivity web = openArticle(main, "天门市召开全市创城工作推进会");
        click(web, R.id.toolbar_right_share);
        PopupWindow share = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        click(share.getContentView().findViewById(R.id.ll_share2friend));
        assertFalse(share.isShowing());
        assertEquals("您还未安装微信客户端", lastToast());
    }

    /**
     * A cancelled share toasts failure and a successful payment toasts success; either way
     * WXEntryActivity finishes.
     */
    @Test
    public void w5_weChatResponses() {
        Activity main = startApp().get();
        WXEntryActivity entry = fromWeChat(main, new SendMessageToWX.Resp(), BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("分享失败", lastToast());
        assertTrue(entry.isFinishing());
        entry = fromWeChat(main, new PayResp(), BaseResp.ErrCode.ERR_OK);
        assertEquals("支付成功", lastToast());
        assertTrue(entry.isFinishing());
    }

    /**
     * A type 3 notification with ret 1 must post a CommonEvent with code 4 and store the real-name
     * result in Hawk; opening a notification leads to LoginActivity until the user logs in, then
     * to the androidView named in its data.
     */
    @Test
    public void w6_push() {
        startApp();
        // A separate subscriber object, as the test instance itself is not registered here.
        Events events = new Events();
        EventBus.getDefault().register(events);
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED,
                "{\"data\":{\"type\":\"3\",\"ret\":\"1\",\"idNumber\":\"429006199001011234\",\"realName\":\"张三\"}}");
        EventBus.getDefault().unregister(events);
        assertEquals(4, events.codes.get(0).intValue());
        assertEquals("1", Hawk.get("isAuthentication"));
        assertEquals("张三", Hawk.get("realName"));

        // androidView names the activity class to open; androidParam is empty here.
        String open = "{\"data\":{\"androidView\":\"" + MessageActivity.class.getName() + "\",\"androidParam\":\"\"}}";
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, open);
        assertEquals(LoginActivity.class.getName(), startedFromApp().getComponent().getClassName());
        login();
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, open);
        assertEquals(MessageActivity.class.getName(), startedFromApp().getComponent().getClassName());
    }

    // ---- helpers

    /** An article as the home page's news list opens it. */
    private static CommonWebViewActivity openArticle(Activity main, String title) {
        tap(find(main.findViewById(R.id.recyclerview_news), title));
        return next(main, CommonWebViewActivity.class);
    }

    /** A service page as its home page tile opens it. */
    private static CommonWebViewActivity openService(Activity main, String name) {
        tap(find(main.findViewById(R.id.recycler_service), name));
        return next(main, CommonWebViewActivity.class);
    }

    /**
     * Compares the resource id the drawable was created from, so the icon must be set from a
     * resource id.
     */
    private static void assertIcon(Activity web, int resId) {
        ImageView icon = web.findViewById(R.id.iv_focus_status);
        assertEquals(resId, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /**
     * Bridge replies are JSON objects whose data field holds the payload as a string that callers
     * parse again.
     */
    private static String data(String reply) throws Exception {
        return new JSONObject(reply).getString("data");
    }

    /** WeChat answering through its SDK's channel into the app's WXEntryActivity. */
    private static WXEntryActivity fromWeChat(Activity main, BaseResp resp, int errCode) {
        // errCode is set before toBundle so the bundle carries it.
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The token key and the sendresp address with the app's own WeChat app id follow the SDK's
        // format for a response aimed at this app.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = main.getPackageName();
        args.content = "weixin://sendresp?appid=" + main.getString(R.string.wx_app_id);
        args.bundle = bundle;
        // send starts the entry activity from main, and next picks that start up.
        MMessageActV2.send(main, args);
        return next(main, WXEntryActivity.class);
    }

    /** A notification event as the push SDK broadcasts it to the app. */
    private static void push(String action, String extra) {
        Application app = RuntimeEnvironment.getApplication();
        // Limited to the app's package and tagged with its package as category, so the app's push
        // receiver gets it; idle follows so the receiver has run before the assertions.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extra));
        idle();
    }

    /**
     * Reads the application's record of started activities, where starts made with the application
     * context land.
     */
    private static Intent startedFromApp() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Public with a public Subscribe method, as EventBus needs; the raw CommonEvent parameter
     * accepts events of any type argument.
     */
    public static class Events {
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void onEvent(CommonEvent event) {
            codes.add(event.code);
        }
    }
}
