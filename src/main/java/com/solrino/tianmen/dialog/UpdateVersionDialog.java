/*
 * Shows a prompt for a new app version with decline and update buttons. The version bean decides
 * the layout. Type 1 shows the mandatory notice and blocks cancelling. Any other type hides the
 * notice and allows back-press cancelling. The click listeners read context and mVersionUpdateBean
 * straight from the dialog, so those fields stay package-private.
 */
package com.solrino.tianmen.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solrino.tianmen.R;
import com.solrino.tianmen.ui.activity.setting.bean.VersionUpdateBean;

public class UpdateVersionDialog extends AlertDialog {
    /**
     * Read by DownloadClickListener to start the download service.
     */
    Context context;
    /**
     * Must be non-null before onCreate, which reads its type, code and content.
     */
    VersionUpdateBean mVersionUpdateBean;

    private TextView tv_mandatory;
    public UpdateVersionDialog(Context context, VersionUpdateBean bean) {
        super(context, R.style.Mydialog);
        this.context = context;
        mVersionUpdateBean =bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);

        TextView cancelTV = findViewById(R.id.tv_cancel);
        TextView okTV = findViewById(R.id.tv_ok);
        TextView descTV = findViewById(R.id.tv_content);
        tv_mandatory = findViewById(R.id.tv_mandatory);
        // Only the back key is governed here; outside touches are disabled below for both types.
        if(mVersionUpdateBean.getType()==1){
            tv_mandatory.setVisibility(View.VISIBLE);
            setCancelable(false);
        }else{
            tv_mandatory.setVisibility(View.GONE);
            setCancelable(true);
        }
        cancelTV.setText("不,谢谢");
        okTV.setText("立即更新");
        // Builds the body text from the version code, a line break, then the update content.
        descTV.setText("已更新至版本"+mVersionUpdateBean.getVersionCode()+"\n更新内容："+mVersionUpdateBean.getVersionContent());
        // Confirm starts the download and closes the dialog; cancel closes it and quits the app
        // for type 1.
        okTV.setOnClickListener(new DownloadClickListener(this));
        cancelTV.setOnClickListener(new DismissClickListener(this));
        //点击屏幕不能取消弹窗
        setCanceledOnTouchOutside(false);
    }
}
