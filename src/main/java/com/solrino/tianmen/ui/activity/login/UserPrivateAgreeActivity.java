/*
 * Reuses AgreementActivity's screen for the privacy policy, changing only the title and which
 * bundled HTML page is loaded.
 */
package com.solrino.tianmen.ui.activity.login;

/**
 * 隐私政策：与用户协议同一界面，加载另一页
 */
public class UserPrivateAgreeActivity extends AgreementActivity {

    @Override
    protected void initView() {
        setTitle("隐私政策");
    }

    @Override
    protected void initData() {
        super.initData();
        webview.loadUrl("file:///android_asset/private_agreement.html");
    }
}
