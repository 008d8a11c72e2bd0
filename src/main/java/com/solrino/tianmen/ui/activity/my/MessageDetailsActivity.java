/*
 * Shows one message's title, time and content. They are read as string extras under the keys
 * "title", "time" and "content", which MessageActivity sets when a message has no URL. A missing
 * extra comes back as null.
 */
package com.solrino.tianmen.ui.activity.my;

import android.widget.TextView;

import butterknife.BindView;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseActivity;

public class MessageDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void initView() {
        setTitle("消息详情");
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("title");
        String time = getIntent().getStringExtra("time");
        String content = getIntent().getStringExtra("content");

        tvMsgTitle.setText(title);
        tvTime.setText(time);
        tvContent.setText(content);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_message_details;
    }
}
