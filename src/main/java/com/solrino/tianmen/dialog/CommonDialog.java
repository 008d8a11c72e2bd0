/*
 * Shows a confirm dialog with a message and two buttons whose labels fall back to 取消 and 确定 when
 * empty. onCreate attaches the OK and cancel listener classes: both dismiss the dialog, and only
 * OK then calls the SureClickListener set through setOnSureClickListener.
 */
package com.solrino.tianmen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.solrino.tianmen.R;

public class CommonDialog extends Dialog {
    private String content;
    private String leftBtnText = "";
    private String rightBtnText = "";
    private Context context;

    /**
     * Pass empty strings, not null, to get the default labels; onCreate calls equals on both, so
     * null throws NullPointerException there.
     */
    public CommonDialog(Context context, String content,String leftBtn,String rightBtn) {
        super(context, R.style.Mydialog);
        this.content = content;
        this.context = context;
        leftBtnText = leftBtn;
        rightBtnText = rightBtn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        TextView cancel = (TextView) findViewById(R.id.tv_cancel);
        TextView ok = (TextView) findViewById(R.id.tv_ok);
        TextView view_content = (TextView)findViewById(R.id.tv_content);
        // For example, leftBtn "" shows 取消, and any other text is shown as given.
        if(leftBtnText.equals("")){
            cancel.setText("取消");
        }else{
            cancel.setText(leftBtnText);
        }
        if(rightBtnText.equals("")){
            ok.setText("确定");
        }else {
            ok.setText(rightBtnText);
        }

        view_content.setText(content);
        ok.setOnClickListener(new CommonDialogOkClickListener(this));
        cancel.setOnClickListener(new CommonDialogCancelClickListener(this));
        // The back key and touches outside both close the dialog without calling
        // SureClickListener.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Package-private so the OK listener class can read it when the button is tapped; null means
     * OK only dismisses.
     */
    SureClickListener mSureClickListener;

    public void setOnSureClickListener(SureClickListener sureClickListener) {
        this.mSureClickListener = sureClickListener;
    }

    public interface SureClickListener {
        void onClick();
    }


}
