/*
 * Shows a page recommending the app and lets the user share a download link through a popup at the
 * bottom of the screen, or close the page with the back icon.
 */
package com.solrino.tianmen.ui.activity.my;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseActivity;
import com.solrino.tianmen.dialog.SharePopupWindow;
import com.gyf.immersionbar.ImmersionBar;

public class RecommendActivity extends BaseActivity {
    private SharePopupWindow sharePopupWindow;
    private static final String SHARE_TITLE = "天门通APP上线啦";
    private static final String SHARE_URL = "bt_web_app/common/download.html";
    private static final String SHARE_INTRO = "市民办理多项政务服务事项掌上办理，零跑腿服务，线上缴费方便快捷，更多服务尽在天门通APP";
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void initView() {
        // Transparent status bar with dark icons; fitsSystemWindows(false) lets the layout draw
        // under the bar.
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).flymeOSStatusBarFontColor(R.color.black)
                .transparentStatusBar().init();
    }

    @Override
    protected void initData() {
        // The link is the base_url string resource followed directly by the relative path, so
        // base_url must end with a slash to give a well-formed URL.
        sharePopupWindow = new SharePopupWindow(this, getString(R.string.base_url) + SHARE_URL, SHARE_TITLE, SHARE_INTRO, "");
    }

    @OnClick({R.id.tv_begin_share, R.id.icon_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_begin_share) {
            // tvDesc serves only as the anchor view the popup requires; BOTTOM gravity with zero
            // offsets places it at the window's bottom edge.
            sharePopupWindow.showAtLocation(tvDesc, Gravity.BOTTOM, 0, 0);
        } else {
            // Any other bound id, which here can only be icon_back, closes the page.
            finish();
        }
    }
}
