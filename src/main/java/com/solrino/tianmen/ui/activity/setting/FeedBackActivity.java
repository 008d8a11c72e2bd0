/*
 * Collects free-text feedback and submits it through the shared SettingPresenter. A text watcher
 * keeps a character counter next to the input. The commit button rejects blank text and otherwise
 * passes the trimmed text to the presenter, and the submitFeedback view callback confirms success
 * and closes the screen. The other SettingContract.View callbacks are empty, and this screen
 * issues only the feedback request.
 */
package com.solrino.tianmen.ui.activity.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity;
import com.solrino.tianmen.ui.activity.setting.presenter.SettingContract;
import com.solrino.tianmen.ui.activity.setting.presenter.SettingPresenter;
import com.solrino.tianmen.utils.ToastUtil;

public class FeedBackActivity extends BaseMvpActivity<SettingPresenter> implements SettingContract.View {
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_num)
    TextView tv_num;

    @Override
    protected void initView() {
        setTitle("意见反馈");
        et_content.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter uses the untrimmed length, so 37 typed characters including spaces
                // show as 37/200.
                tv_num.setText(s.length() + "/200");
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initInject() {
        getNetComponent().inject(this);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.btn_commit})
    public void onClick() {
        // Blank or whitespace-only input is stopped here, so only non-empty trimmed text reaches
        // the presenter.
        if (et_content.getText().toString().trim().equals("")) {
            ToastUtil.showToast("输入不能为空");
        } else {
            presenter.submitFeedback(et_content.getText().toString().trim());
        }
    }

    @Override
    public void onLoginExpired() {
    }

    @Override
    public void onLogoutSuccess() {

    }

    @Override
    public void onDelAccountSuccess() {
    }

    @Override
    public void onModifyPwdSuccess() {

    }

    @Override
    public void submitFeedback() {
        ToastUtil.showToast("提交成功");
        finish();
    }
}
