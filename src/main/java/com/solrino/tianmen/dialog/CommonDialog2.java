/*
 * Shows a notice dialog with a message and one button whose label falls back to 确定 when empty. Its
 * OK listener class dismisses the dialog and then calls the SureClickListener if one is set.
 */
package com.solrino.tianmen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.solrino.tianmen.R;

public class CommonDialog2 extends Dialog {
    private String content;
    private String btnText = "";
    private Context context;

    /**
     * stBtn must not be null, because onCreate calls equals on it; an empty string selects the
     * default label.
     */
    public CommonDialog2(Context context, String content, String stBtn) {
        super(context, R.style.Mydialog);
        this.content = content;
        this.context = context;
        btnText = stBtn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog2_common);
        TextView ok = (TextView) findViewById(R.id.tv_ok);
        TextView view_content = (TextView)findViewById(R.id.tv_content);
        if(btnText.equals("")){
            ok.setText("确定");
        }else {
            ok.setText(btnText);
        }
        view_content.setText(content);
        ok.setOnClickListener(new CommonDialog2OkClickListener(this));
        // The back key closes the dialog but outside touches do not, and neither path calls
        // SureClickListener.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Read by CommonDialog2OkClickListener at tap time; null means OK only dismisses.
     */
    SureClickListener mSureClickListener;

    public void setOnSureClickListener(SureClickListener sureClickListener) {
        this.mSureClickListener = sureClickListener;
    }

    public interface SureClickListener {
        void onClick();
    }


}
