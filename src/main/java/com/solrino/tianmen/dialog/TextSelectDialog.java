/*
 * Shows a centered, cancelable dialog listing strings and reports which one the user tapped. The
 * list comes from the constructor or setTextList and is read in onCreate, so it must be set before
 * the dialog is first shown. onCreate sizes the window from the list length, and initData fills
 * the ListView. A tap passes the position and text to the optional listener, then dismisses the
 * dialog.
 */
package com.solrino.tianmen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.tianmen.R;
import com.solrino.tianmen.utils.DensityUtil;
import com.solrino.tianmen.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class TextSelectDialog extends Dialog {
    @BindView(R.id.lv_text)
    ListView lvText;
    /**
     * Starts empty, so a null list passed to the constructor still leaves a zero-size list.
     */
    private List<String> textList = new ArrayList<>();
    private Context context;
    private OnItemSelectListener onItemSelectListener;

    public interface OnItemSelectListener{
        void onItemSelected(int which, String text);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }

    /**
     * Replaces the list without refreshing the adapter, so it only takes effect if called before
     * onCreate.
     */
    public void setTextList(List<String> textList) {
        this.textList = textList;
    }

    public TextSelectDialog(@NonNull Context context) {
        this(context, null);
    }

    public TextSelectDialog(@NonNull Context context, List<String> data) {
        super(context, R.style.Mydialog);
        this.context = context;
        if(data!=null) {
            this.textList = data;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_text_select);
        ButterKnife.bind(this);

        // 设置Dialog显示样式
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is the screen width minus 60dp, leaving 30dp on each side when centered.
        lp.width = ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(),60f);
        // More than six items caps the height at half the screen: seven items on a 2000px-tall
        // screen give 1000px and the list scrolls. Six or fewer items wrap their content.
        if(textList.size()>6){
            lp.height = (int) (0.5 * ScreenUtils.getScreenHeight(getContext()));
        }else{
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        window.setAttributes(lp);

        // 设置Dialog可以关闭
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        initData();
    }

    private void initData() {
        // 将textList设置到ListView上
        if (textList != null && textList.size() > 0) {
            String[] array = new String[textList.size()];
            textList.toArray(array);
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, array);
            lvText.setAdapter(adapter);
            lvText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // 回调获取点击结果
                    if (onItemSelectListener != null) {
                        // The position indexes textList directly, because the adapter array was
                        // copied from it in the same order.
                        onItemSelectListener.onItemSelected(position, textList.get(position));
                    }
                    // 关闭Dialog
                    dismiss();
                }
            });
        }
    }
}
