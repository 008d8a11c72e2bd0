/*
 * Shows a web page in a DSBridge-enabled WebView, with a native toolbar for back, close, refresh,
 * share and follow or collect actions. dealWithIntent fills the shared fields (loadUrl, titleName,
 * serviceId and the flags) from either a serialized shareable model or separate extras. initView
 * then sets toolbar visibility and asks the presenter for the follow or collection status.
 * initData configures the WebView, expands ${key} placeholders from Hawk through checkUrl and
 * loads the page. The WebViewClient sends non-web schemes to the dialer, messaging, mail, Alipay
 * or other apps, while JsApi calls back into this activity to close pages and open maps. Presenter
 * callbacks update focusStatus and its icon, and the focus button reads focusStatus to choose
 * between add and remove.
 */
package com.solrino.tianmen.ui.activity;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity;
import com.solrino.tianmen.dialog.SharePopupWindow;
import com.solrino.tianmen.dsbridge.JsApi;
import com.solrino.tianmen.event.CommonEvent;
import com.solrino.tianmen.model.ShareableInformationModel;
import com.solrino.tianmen.ui.activity.login.LoginActivity;
import com.solrino.tianmen.ui.activity.my.bean.CollectionStatus;
import com.solrino.tianmen.ui.activity.my.bean.FocusBean;
import com.solrino.tianmen.ui.activity.my.bean.FocusStatusBean;
import com.solrino.tianmen.ui.activity.my.presenter.MyFocusContract;
import com.solrino.tianmen.ui.activity.my.presenter.MyFocusPresenter;
import com.solrino.tianmen.utils.EventBusUtil;
import com.solrino.tianmen.utils.SoftHideKeyBoardUtil;
import com.solrino.tianmen.utils.SoftKeyboardUtil;
import com.solrino.tianmen.utils.ToastUtil;
import com.solrino.tianmen.widget.NaviPopupWindow;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;

import wendu.dsbridge.DWebView;

public class CommonWebViewActivity extends BaseMvpActivity<MyFocusPresenter> implements JsApi.OnJsApiListener, MyFocusContract.View {


    @BindView(R.id.toolbar_right_share)
    FrameLayout flShare;
    @BindView(R.id.toolbar_right_focus)
    FrameLayout flFocus;
    @BindView(R.id.toolbar_right_refresh)
    FrameLayout mFlRefresh;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.toolbar_left_2)
    FrameLayout mFlLeft2;
    @BindView(R.id.iv_left_2)
    ImageView mIvLeft2;
    // 进度条
    @BindView(R.id.progress)
    ProgressBar mProgressBar;
    /**
     * Shows the current focusStatus, using follow icons for plain pages and collection icons when
     * the page came from a ShareableInformationModel.
     */
    @BindView(R.id.iv_focus_status)
    ImageView ivFocusStatus;
    @BindView(R.id.frameLayout)
    FrameLayout mFrameLayout;
    /**
     * Placeholder image shown instead of the web frame when there is no URL to load.
     */
    @BindView(R.id.iv_building_icon)
    ImageView ivBuildingIcon;
    /**
     * Spun by rotateAnimation when the refresh button is clicked; onPageFinished removes the
     * animation.
     */
    @BindView(R.id.tv_right_refresh)
    ImageView mIvRefresh;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.webview)
    DWebView dwebView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Intent extra keys shared by the startAction overloads and dealWithIntent.
     */
    private static String REQUEST_URL = "REQUEST_URL";
    private static String TITLE = "title_name";
    private static String SERVICE_ID = "SERVICE_ID";
    private static String IS_NATIVE_TITLE_NEED = "IS_NATIVE_TITLE_NEED";
    /**
     * True only when the activity was started with a ShareableInformationModel; it shows the share
     * button and creates sharePopupWindow.
     */
    private boolean isShareable = false;
    private boolean isFocusable = false;
    /**
     * -1 means there is nothing to follow; any value of 0 or more makes the focus button
     * available.
     */
    private long serviceId = -1;
    /**
     * 0 means not followed or not collected, and any other value means followed or collected;
     * presenter callbacks set it and the focus button reads it.
     */
    private int focusStatus = 0;

    private boolean isNativeTitleNeed = false;


    /**
     * Starting URL; initData replaces it with the checkUrl result, and onPageFinished compares it
     * to decide when to clear history.
     */
    private String loadUrl = "";
    /**
     * Last URL seen by shouldOverrideUrlLoading.
     */
    private String webUrl = "";
    /**
     * Set to loadUrl before the first load and updated on every onPageStarted; isOwnServerPage
     * parses it.
     */
    private volatile String pageUrl = "";//当前显示页面的地址，JsApi在桥接线程上读取
    private ShareableInformationModel shareableInformation;
    private long current;
    private long lastLoadFinish;
    private String titleName;
    private RotateAnimation rotateAnimation;


    /**
     * Appended to the parent of the files directory to build the WebView database path.
     */
    protected static final String DATABASES_SUB_FOLDER = "/databases";

    /**
     * Passes no service id, so serviceId falls back to -1 and the follow button stays hidden;
     * IS_NATIVE_TITLE_NEED falls back to false, so the toolbar is hidden.
     */
    public static void startAction(Context context, String requestUrl, String titleName) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(REQUEST_URL, requestUrl);
        intent.putExtra(TITLE, titleName);
        context.startActivity(intent);
    }

    /**
     * A serviceId of 0 or more enables the follow button, but its status is fetched only when
     * isNativeTitleNeed is also true.
     */
    public static void startAction(Context context, String requestUrl, String titleName, long serviceId, boolean isNativeTitleNeed) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(REQUEST_URL, requestUrl);
        intent.putExtra(TITLE, titleName);
        intent.putExtra(SERVICE_ID, serviceId);
        intent.putExtra(IS_NATIVE_TITLE_NEED, isNativeTitleNeed);
        context.startActivity(intent);
    }

    public static void startAction(Context context, ShareableInformationModel shareableInformation) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("key_shareable_info", shareableInformation);
        if (!TextUtils.isEmpty(shareableInformation.getInfoUrl())) {
            int userId = Hawk.get("id", 0);
            shareableInformation.setInfoUrl(shareableInformation.getInfoUrl() + "&userId=" + userId);
        }
        context.startActivity(intent);
    }

    /**
     * 处理intent
     */
    private void dealWithIntent() {
        // Two paths: a shareable model forces toolbar, share and focus on and takes its id as
        // serviceId; otherwise each value comes from its own extra, with defaults of -1 and false.
        Intent intent = getIntent();
        if (intent != null) {
            shareableInformation = (ShareableInformationModel) intent.getSerializableExtra("key_shareable_info");
            if (shareableInformation == null) {
                isShareable = false;
                loadUrl = intent.getStringExtra(REQUEST_URL);
                titleName = intent.getStringExtra(TITLE);
                serviceId = intent.getLongExtra(SERVICE_ID, -1);
                isNativeTitleNeed = intent.getBooleanExtra(IS_NATIVE_TITLE_NEED, false);
                if (serviceId >= 0) {
                    isFocusable = true;
                    focusStatus = 0;
                } else {
                    isFocusable = false;
                }
            } else {
                isShareable = true;
                loadUrl = shareableInformation.getInfoUrl();
                titleName = shareableInformation.getShowTitle();
                serviceId = shareableInformation.getInfoId();
                isFocusable = true;
                isNativeTitleNeed = true;
            }
        }
        // Runs even when there is no intent; in that case isNativeTitleNeed stays false and the
        // toolbar is hidden.
        if (isNativeTitleNeed) {
            mToolbar.setVisibility(View.VISIBLE);
        } else {
            mToolbar.setVisibility(View.GONE);
        }
    }

    /**
     * One 0-to-360 degree turn about the view's centre every 500 ms, repeated 100000 times so it
     * keeps spinning until onPageFinished clears it; fillAfter keeps the last angle.
     */
    public CommonWebViewActivity() {
        rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateAnimation.setRepeatCount(100000);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(500);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_common_webview;
    }

    @Override
    public void initView() {

        // Paired with EventBusUtil.unRegister in onDestroy.
        EventBusUtil.register(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        // Must run first because every branch below reads the fields it sets.
        dealWithIntent();
        // Share mode shows share and focus and hides refresh; the popup needs
        // shareableInformation, which is non-null whenever isShareable is true.
        if (isShareable) {
            flShare.setVisibility(View.VISIBLE);
            flFocus.setVisibility(View.VISIBLE);
            mFlRefresh.setVisibility(View.GONE);
            initPopupWindow();
        } else {
            flShare.setVisibility(View.GONE);
            if (isFocusable) {
                flFocus.setVisibility(View.VISIBLE);
            } else {
                flFocus.setVisibility(View.GONE);
            }
        }

        // Status is fetched only while the toolbar is shown: shareable pages use the collection
        // API and others the attention API, and the replies arrive in onCollectionStatusSuccess or
        // checkAttentionStatusSuccess.
        if (isNativeTitleNeed) {
            if (isFocusable && serviceId >= 0) {
                if (shareableInformation != null) {
                    presenter.checkCollectionStatus(serviceId);
                } else {
                    presenter.checkAttentionStatus(serviceId);
                }
            }
        }

        // For a null or empty URL, the placeholder replaces the web frame and the close and
        // refresh icons are hidden.
        if (TextUtils.isEmpty(loadUrl)) {
            ivBuildingIcon.setVisibility(View.VISIBLE);
            mFrameLayout.setVisibility(View.GONE);
            mIvLeft2.setVisibility(View.GONE);
            mIvRefresh.setVisibility(View.GONE);
        } else {
            ivBuildingIcon.setVisibility(View.GONE);
            mFrameLayout.setVisibility(View.VISIBLE);
            mTitle.setText(titleName);
        }

    }


    /**
     * Whether the page now shown comes from the app's own server: the scheme, host and port of
     * base_url.
     */
    public boolean isOwnServerPage() {
        Uri page = Uri.parse(pageUrl);
        Uri own = Uri.parse(getString(R.string.base_url));
        return own.getScheme().equalsIgnoreCase(page.getScheme()) && own.getHost().equalsIgnoreCase(page.getHost())
                && own.getPort() == page.getPort();
    }

    private SharePopupWindow sharePopupWindow;
    /**
     * The popup gets loadUrl, which for shareable starts already includes the userId appended in
     * startAction.
     */
    private void initPopupWindow() {
        sharePopupWindow = new SharePopupWindow(this, loadUrl, shareableInformation.getInfoTitle(), shareableInformation.getInfoIntroduce(), shareableInformation.getInfoIconUrl());
    }


    @Override
    public void initData() {
        // 初始化 JS DsBridge   WebView
        current = System.currentTimeMillis();
        // Remote WebView debugging is turned on only when the app is built debuggable.
        DWebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // JsApi gets this activity as its listener and is registered with a null namespace, so its
        // methods are what the page's bridge calls reach.
        dwebView.addJavascriptObject(new JsApi(this, this), null);

        WebSettings settings = dwebView.getSettings();
        settings.setDomStorageEnabled(true);// 开启DOM storage
        settings.setAppCacheMaxSize(8 * 1024 * 1024); // 8MB
        // Strips the last path segment of the files directory and adds "/databases", e.g.
        // "/data/data/pkg/files" becomes "/data/data/pkg/databases".
        String dir = getFilesDir().getPath().substring(0, getFilesDir().getPath().lastIndexOf("/")) + DATABASES_SUB_FOLDER;// 系统默认数据库存储目录
        settings.setDatabasePath(dir);// 数据库保存的路径 db
        settings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());// app缓存路径 cache
        settings.setAllowFileAccess(true);// 设置可以访问文件
        settings.setAppCacheEnabled(true);// 开启缓存
        settings.setJavaScriptEnabled(true);//设置允许JS加载
        settings.setGeolocationEnabled(true);// 设置允许定位
        settings.setGeolocationDatabasePath(getFilesDir().getPath());
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);//布局算法
        settings.setUseWideViewPort(true);//支持viewport
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);//支持缩放
        settings.setDisplayZoomControls(false);//不显示webview缩放按钮
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//设置js可以直接打开窗口，如window.open()，默认为false
        settings.setPluginState(WebSettings.PluginState.OFF);
        settings.setAllowFileAccess(true);

        // 页面加载完成前先不加载网络图片
        settings.setBlockNetworkImage(true);

        // Downloads are not handled in the WebView; each one goes to downloadByBrowser.
        dwebView.setDownloadListener(new WebViewDownloadListener());

        //系统版本不低于21时，以兼容模式处理混合内容
        if (Build.VERSION.SDK_INT >= 21) {
            dwebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Placeholders are expanded before pageUrl is set, so pageUrl and the WebView both get the
        // substituted URL.
        loadUrl = checkUrl(loadUrl);
        pageUrl = loadUrl;
        Log.e("CommonWebViewActivity","  loadUrl::"+loadUrl);
        dwebView.loadUrl(loadUrl);
        dwebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });

        //设置WebViewClient
        dwebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();                    //证书校验失败时取消加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("should--url-->", url);
                webUrl = url;
                //判断当前webview中是否加载了新的url
                if (url.toLowerCase().contains("platformapi/startapp")) {//url中包含有platformapi/startapp，判断是支付宝协议
                    startAlipayActivity(url);
                    return true;
                }
                // On API levels above 23, a looser match also catches URLs where the two words
                // appear anywhere, not only as "platformapi/startapp".
                if (Build.VERSION.SDK_INT > 23) { //Android 7.0及以上
                    if (url.toLowerCase().contains("platformapi") && url.toLowerCase().contains("startapp")) {
                        startAlipayActivity(url);
                        return true;
                    }
                }
                if (url.startsWith("tel:")) { //判断url是否是拨号
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                if (url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith("mms:") || url.startsWith("mmsto:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                if (url.startsWith("mailto:")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }

                // Web URLs return false and load in place; anything else is tried as an intent
                // URI, the page stays where it is, and the activity finishes only if an external
                // app actually started.
                if (urlCanLoad(url)) {
                    return false;
                } else {
                    if (startThirdPartyApp(url)) finish();
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Keeps pageUrl on the page now loading, including redirects and in-page
                // navigations that reach onPageStarted.
                pageUrl = url;
            }

            //链接请求完成时候的回调
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                lastLoadFinish = System.currentTimeMillis();
                // Stops the refresh spin whichever page finishes.
                mIvRefresh.setAnimation(null);
                // Clearing history on the starting URL, or on a successful order-complete page,
                // leaves canGoBack false, so the next back press in rollBack closes the activity.
                if (url.equals(loadUrl)||(url.contains("http://www.city-portal.example/bt_web_app/tv/orderComplete.html") && url.contains("action=success"))) {
                    dwebView.clearHistory();
                }
                // Injected scripts hide the first element with class "m-top" and the first with
                // class "m-menu" on that site's pages.
                if (url.startsWith("http://m-portal.example")) {
                    view.loadUrl("javascript:(function() {document.getElementsByClassName(\"m-top\")[0].style.display='none';})()");
                    view.loadUrl("javascript:(function() {document.getElementsByClassName(\"m-menu\")[0].style.display='none';})()");
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                super.onReceivedError(view, req, rerr);
                req.isForMainFrame();
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                errorResponse.getStatusCode();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (Build.VERSION.SDK_INT >= 23) {
                }
            }
        });

        // Replaces the chrome client set above; it drives the progress bar, the file chooser and
        // title handling.
        dwebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden and the network images blocked in initData are allowed
                // to load.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                    view.getSettings().setBlockNetworkImage(false);
                } else {
                    // Shows the bar again when a later load, such as a refresh, starts after it
                    // was hidden.
                    if (mProgressBar.getVisibility() == View.GONE)
                        mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }

            }

            //Android > 5.0
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // The callback is kept until onActivityResult or cancelCallback delivers a value;
                // returning true tells the WebView the chooser is handled here.
                mUploadCallbackAboveL = filePathCallback;
                chooseFile();
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (android.os.Build.VERSION.SDK_INT < 23) {
                    if (title.contains("404") || title.contains("500") || title.contains("Error")
                            || title.contains("找不到网页")) {
                        return;
                    } else if (title.contains("网页无法打开")) {
                        return;
                    }
                }
            }
        });

    }

    @Override
    protected void initInject() {
        getNetComponent().inject(this);
    }

    private ValueCallback<Uri> mUploadMessage;
    /**
     * Set by onShowFileChooser and cleared once onActivityResultAboveL delivers results.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Request code used by chooseFile and checked in onActivityResult and onActivityResultAboveL.
     */
    private final static int FILECHOOSER_RESULTCODE = 1;

    /**
     * Opens a system chooser for openable images only.
     */
    private void chooseFile() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "选择操作"), FILECHOOSER_RESULTCODE);
    }

    private boolean urlCanLoad(String url) {
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("ftp://") || url.startsWith("file://") || url.startsWith("www.")) {
            return true;
        }
        return false;
    }

    /**
     * 处理url(替换字段信息)
     */
    private String checkUrl(String url) {
        List<String> list = new ArrayList<>();
        String reg = "\\$\\{([^\\}]*)\\}";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(url);
        while (m.find()) {
            list.add(m.group());
        }
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Strips the leading "${" and the trailing "}" to get the Hawk key.
                String key = list.get(i).substring(2, list.get(i).length() - 1);
                if (Hawk.contains(key)) {
                    Object obj = Hawk.get(key);
                    if (obj != null) {
                        if (obj instanceof Integer) {
                            Integer intObj = (Integer) obj;
                            // Integer 0 opens login but, unlike the other failure branches, does
                            // not finish this activity.
                            if (intObj == 0) {
                                ToastUtil.showToast("登录已失效");
                                LoginActivity.startAction(this, "", null);
                                return url;
                            }
                            // String.replace substitutes every occurrence, so a repeated token is
                            // all done the first time and later matches of it change nothing.
                            url = url.replace(list.get(i), intObj + "");
                        } else if (obj instanceof String) {
                            String strObj = (String) obj;
                            if (strObj.equals("")) {
                                ToastUtil.showToast("登录已失效");
                                LoginActivity.startAction(this, "", null);
                                finish();
                                return url;
                            }
                            url = url.replace(list.get(i), strObj + "");
                        } else {
                            // Other value types are inserted through String.valueOf.
                            url = url.replace(list.get(i), String.valueOf(obj));
                        }
                    } else {
                        ToastUtil.showToast("登录已失效");
                        LoginActivity.startAction(this, "", null);
                        finish();
                        return url;
                    }
                } else {
                    ToastUtil.showToast("登录已失效");
                    LoginActivity.startAction(this, "", null);
                    finish();
                    return url;
                }
            }
        }
        return url;
    }

    /*
    启动第三方APP
     */
    private boolean startThirdPartyApp(String url) {
        // Parses the URL as an intent URI and clears component and selector, so only BROWSABLE
        // activities found by implicit resolution can open it.
        try {
            Intent intent;
            intent = Intent.parseUri(url,
                    Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            // Returns false when nothing resolves the intent; parse or start errors are caught
            // below and also give false.
            if (getPackageManager().resolveActivity(intent, 0) == null) {
                return false;
            } else {
                startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /*
    启动支付宝APP
     */
    private long lastAlipayUrlTimeStamp = 0l;

    /**
     * Ignores calls within 1000 ms of the last accepted one, e.g. accepted at t=5000, a call at
     * 5800 is dropped and one at 6001 goes through; a start failure is only logged.
     */
    private void startAlipayActivity(String url) {
        if (lastAlipayUrlTimeStamp == 0l || System.currentTimeMillis() > lastAlipayUrlTimeStamp + 1000) {
            lastAlipayUrlTimeStamp = System.currentTimeMillis();
            try {
                Intent intent;
                intent = Intent.parseUri(url,
                        Intent.URI_INTENT_SCHEME);
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setComponent(null);
                intent.setSelector(null);
                startActivity(intent);
            } catch (Exception e) {//防止没有安装的情况
                e.printStackTrace();
            }
        }

    }

    @Subscribe
    public void onEvent(CommonEvent event) {

    }

    @Override
    public void onSelectedPic() {

    }

    @Override
    public void onSelectedMedia() {

    }

    @Override
    public void onSelectAddress() {

    }

    @Override
    public void onPreviewMedia(Object object) {

    }

    @Override
    public void onFinishWebView() {
        // Posted to the UI thread because the WebView is touched here; the steps are the same as
        // in rollBack.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SoftKeyboardUtil.dissmissSoftkeyboard(CommonWebViewActivity.this);
                if (dwebView.canGoBack()) {
                    dwebView.goBack();
                } else {
                    dwebView.clearCache(true);
                    dwebView.clearHistory();
                    finish();
                }
            }
        });

    }

    @Override
    public void faceIdentify(Object msg) {

    }


    /**
     * 打开地图
     */
    @Override
    public void showNavi(final String address) {

        // Posted to the UI thread because it shows a popup or starts an activity.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showNaiDialog(address);
            }
        });

    }

    /**
     * 显示地图dialog
     */
    private void showNaiDialog(String address) {
        Log.e("CommonWebViewActivity", "  address::::::::::" + address);
        // An address containing "geo" is opened directly as a view URI; any other address is
        // offered through the map picker popup.
        if (address.contains("geo")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(address));
            try {
                startActivity(intent);
            } catch (Exception e) {
                ToastUtil.showToast("地图打开失败，请确定是否安装该地图");
            }
        } else {
            NaviPopupWindow navi = new NaviPopupWindow(this);
            navi.setMapClickListener(mapType -> {
                Intent intent = new Intent();
                // Case 100 builds a baidumap geocoder URI and case 102 an androidamap keyword
                // navigation URI limited to the Amap package; any other type leaves the intent
                // without data.
                switch (mapType) {
                    case 100:
                        intent.setData(Uri.parse("baidumap://map/geocoder?src=openApiDemo&address=" + address));
                        break;
                    case 102:
                        intent.setData(Uri
                                .parse("androidamap://keywordNavi?sourceApplication=softname" + "&keyword= "
                                        + address + "&style=2"));
                        intent.setPackage("com.autonavi.minimap");
                        break;
                }
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.showToast("地图打开失败，请确定是否安装该地图");
                }
            });
            // The popup is anchored on the title view.
            navi.show(mTitle);
        }
    }

    @Override
    public void getFocusListSuccess(FocusBean focusBean) {
    }

    @Override
    public void checkAttentionStatusSuccess(FocusStatusBean focusStatusBean) {
        // 0 shows the not-followed icon and any other value the followed icon.
        focusStatus = focusStatusBean.getAttentionStatus();
        if (focusStatus == 0) {
            ivFocusStatus.setImageResource(R.mipmap.icon_focus_normal);
        } else {
            ivFocusStatus.setImageResource(R.mipmap.icon_focus_already);
        }
    }

    @Override
    public void onAddAttentionSuccess() {
        ToastUtil.showNewToast("添加关注成功");
        // Local state changes only after the server call succeeds, so the next focus click sends a
        // remove.
        focusStatus = 1;
        ivFocusStatus.setImageResource(R.mipmap.icon_focus_already);
    }

    @Override
    public void onRemoveAttentionSuccess() {
        ToastUtil.showNewToast("取消关注成功");
        focusStatus = 0;
        ivFocusStatus.setImageResource(R.mipmap.icon_focus_normal);
    }

    @Override
    public void onCollectionStatusSuccess(CollectionStatus collectionStatus) {
        // Same 0 versus non-zero rule as attention status, but with collection icons.
        focusStatus = collectionStatus.status;
        if (focusStatus == 0) {
            ivFocusStatus.setImageResource(R.mipmap.icon_collection_normal);
        } else {
            ivFocusStatus.setImageResource(R.mipmap.icon_collection_collected);
        }
    }

    @Override
    public void onAddCollectionSuccess() {
        ToastUtil.showNewToast("收藏成功");
        focusStatus = 1;
        ivFocusStatus.setImageResource(R.mipmap.icon_collection_collected);
    }

    @Override
    public void onRemoveCollectionSuccess() {
        ToastUtil.showNewToast("取消收藏成功");
        focusStatus = 0;
        ivFocusStatus.setImageResource(R.mipmap.icon_collection_normal);
    }

    private class WebViewDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            downloadByBrowser(url);
        }
    }

    /**
     * Hands the download URL to any app that can view it as a browsable link.
     */
    private void downloadByBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }


    @OnClick({R.id.toolbar_left, R.id.toolbar_right_focus, R.id.toolbar_right_share, R.id.toolbar_left_2, R.id.toolbar_right_refresh})
    public void onClick(View v) {
        // Close finishes whatever the history; back goes through rollBack; the focus button picks
        // add or remove from focusStatus, and collection or attention from whether
        // shareableInformation exists.
        switch (v.getId()) {
            case R.id.toolbar_left:
                rollBack();
                break;
            case R.id.toolbar_left_2:// 关闭
                SoftKeyboardUtil.dissmissSoftkeyboard(CommonWebViewActivity.this);
                finish();
                break;
            case R.id.toolbar_right_focus:
                if (focusStatus == 0) {
                    if (shareableInformation != null) {
                        presenter.addCollection(serviceId);
                    } else {
                        presenter.addAttention(serviceId);
                    }
                } else {
                    if (shareableInformation != null) {
                        presenter.removeCollection(serviceId);
                    } else {
                        presenter.removeAttention(serviceId);
                    }
                }
                break;
            case R.id.toolbar_right_refresh:// 刷新
                mIvRefresh.startAnimation(rotateAnimation);
                dwebView.reload();
                break;
            case R.id.toolbar_right_share:
                // sharePopupWindow exists only in share mode, the only mode in which the share
                // button is visible.
                sharePopupWindow.showAtLocation(llRoot,Gravity.BOTTOM,0,0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is delivered only for an OK chooser result with data; every other result goes
        // to cancelCallback, which hands null to the waiting WebView callback.
        if (data != null && resultCode == RESULT_OK && requestCode == FILECHOOSER_RESULTCODE) {
            if (mUploadMessage == null && mUploadCallbackAboveL == null) {
                ToastUtil.showToast("选择失败，请重试");
            } else {
                if (mUploadCallbackAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, data);
                } else if (mUploadMessage != null) {
                    Uri result = data.getData();
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
            }
        } else {
            cancelCallback();
        }

    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILECHOOSER_RESULTCODE
                || mUploadCallbackAboveL == null
                || resultCode != RESULT_OK
                || intent == null) {
            return;
        }

        Uri[] results = null;

        String dataString = intent.getDataString();
        ClipData clipData = intent.getClipData();

        // Multiple selections come through ClipData and are copied in order.
        if (clipData != null) {
            results = new Uri[clipData.getItemCount()];
            for (int i = 0; i < clipData.getItemCount(); i++) {
                ClipData.Item item = clipData.getItemAt(i);
                results[i] = item.getUri();
            }
        }
        // 单选结果优先
        if (dataString != null) {
            results = new Uri[]{Uri.parse(dataString)};
        }

        // Delivers null when there is neither ClipData nor a data string.
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }

    /**
     * Sends null to any pending chooser callback so the WebView is not left waiting for a result.
     */
    public void cancelCallback() {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        dwebView.onResume();// 页面显示时
    }

    @Override
    protected void onPause() {
        super.onPause();
        dwebView.onPause();// 页面不显示时
    }

    @Override
    protected void onDestroy() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        // 清除监听
        EventBusUtil.unRegister(this); // eventBus解注册

        // The WebView is removed from its parent and its clients are cleared before destroy();
        // setting the field to null makes the null check skip this block on a later call.
        if (dwebView != null) {
            dwebView.clearHistory();
            dwebView.clearCache(true);
            ((ViewGroup) dwebView.getParent()).removeView(dwebView);
            dwebView.stopLoading();
            dwebView.setWebViewClient(null);
            dwebView.setWebChromeClient(null);
            dwebView.destroy();
            dwebView = null;
        }
        super.onDestroy();
    }

    /**
     * Bridge request for back navigation; it takes the same path as the toolbar back button.
     */
    @Override
    public void onClick00() {
        rollBack();
    }

    /**
     * 拦截返回键
     * 使其能够返回上一个界面
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {// 拦截返回键
        // Only the back key's ACTION_DOWN is consumed here; other keys and actions reach the
        // default dispatch.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            rollBack();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Goes back in WebView history first; only with no history left does it clear cache and
     * history and finish, so pages where onPageFinished cleared history exit on back.
     */
    private  void rollBack(){
        SoftKeyboardUtil.dissmissSoftkeyboard(CommonWebViewActivity.this);
        if (dwebView.canGoBack()) {
            dwebView.goBack();
        } else {
            dwebView.clearCache(true);
            dwebView.clearHistory();
            finish();
        }
    }
}
