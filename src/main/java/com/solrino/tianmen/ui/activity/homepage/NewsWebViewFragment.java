/*
 * Shows a web news section inside a WebView. initView sets up the view and a client that keeps
 * http and https links in the page, hands other schemes to the system, and posts a LatestUrlModel
 * carrying the section type after every finished load. initData then loads the URL from the
 * arguments. onDestroyView destroys the WebView and drops the reference.
 */
package com.solrino.tianmen.ui.activity.homepage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseFragment;
import com.solrino.tianmen.ui.activity.homepage.bean.LatestUrlModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 资讯栏目为网页时显示的页面：在WebView中打开栏目的section_url，每次页面加载完成后
 * 以LatestUrlModel通知当前地址
 */
public class NewsWebViewFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance and the readers in initView and initData.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_URL = "url";

    private WebView webView;

    public static NewsWebViewFragment newInstance(int type, String url) {
        NewsWebViewFragment fragment = new NewsWebViewFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putString(KEY_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_webview;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        webView = rootView.findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Read once and captured by the client, so every event carries the type given at creation,
        // or 0 when there are no arguments.
        final int type = getArguments() == null ? 0 : getArguments().getInt(KEY_TYPE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 网页链接在本页打开，其他协议（电话、短信等）交给系统处理
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Returning false lets the WebView load the page itself.
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                EventBus.getDefault().post(new LatestUrlModel(type, url));
            }
        });
    }

    @Override
    protected void initData(Context mContext) {
        String url = getArguments() == null ? null : getArguments().getString(KEY_URL);
        // Without a URL argument the view stays blank and no LatestUrlModel is posted.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
