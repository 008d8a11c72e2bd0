/*
 * Shows the user service agreement page bundled in the app assets inside a WebView, under a fixed
 * title. initData configures the WebView and loads the page, resume and pause are forwarded to it,
 * and onDestroy tears it down before the base class finishes.
 */
package com.solrino.tianmen.ui.activity.login;

import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseActivity;

public class AgreementActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void initView() {
        setTitle("用户服务协议");
    }

    @Override
    protected void initData() {
        WebSettings settings = webview.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Wide viewport together with overview mode lays the page out at its declared width and
        // starts zoomed out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);//设置是否支持放大缩小
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        webview.loadUrl("file:///android_asset/agreement.html");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void onResume() {
        super.onResume();
        webview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webview.onPause();
    }

    @Override
    protected void onDestroy() {
        if (webview != null) {
            webview.clearHistory();//清除历史记录
            webview.clearCache(true);//清除缓存
            ((ViewGroup) webview.getParent()).removeView(webview);
            webview.stopLoading();//停止加载
            webview.setWebViewClient(null); // WebViewClient置空
            webview.setWebChromeClient(null);
            webview.destroy();
            webview = null;
        }
        super.onDestroy();
    }
}
