/*
 * Settings screen that keeps the push-message switch in step with a stored "is_register_jpush"
 * flag and sends each tapped row to its own action. Most rows open another screen, and the
 * password and feedback rows do so only when logged in. Account deletion and logout go through a
 * confirm dialog to the inherited presenter, and the version row asks mVersionUpdatePresenter for
 * the latest release. mVersionUpdatePresenter is filled by initInject, attached in initData and
 * detached in onDestroy, and it reports back through onGetLatestVersionSuccess. Successful logout
 * or deletion both end in logoutOrDelSuccess.
 */
package com.solrino.tianmen.ui.activity.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity;
import com.solrino.tianmen.dialog.CommonDialog;
import com.solrino.tianmen.dialog.CommonDialog2;
import com.solrino.tianmen.dialog.UpdateVersionDialog;
import com.solrino.tianmen.ui.activity.login.AgreementActivity;
import com.solrino.tianmen.ui.activity.login.LoginActivity;
import com.solrino.tianmen.ui.activity.login.UserPrivateAgreeActivity;
import com.solrino.tianmen.ui.activity.setting.bean.VersionUpdateBean;
import com.solrino.tianmen.ui.activity.setting.presenter.SettingContract;
import com.solrino.tianmen.ui.activity.setting.presenter.SettingPresenter;
import com.solrino.tianmen.ui.activity.setting.presenter.VersionUpdateContract;
import com.solrino.tianmen.ui.activity.setting.presenter.VersionUpdatePresenter;
import com.solrino.tianmen.utils.AppManager;
import com.solrino.tianmen.utils.JPushUtil;
import com.solrino.tianmen.utils.ToastUtil;
import com.solrino.tianmen.utils.UserInfoUtils;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

/**
 * Acts as the view for two presenters: the inherited presenter handles logout and account
 * deletion, while mVersionUpdatePresenter handles the version lookup.
 */
public class SettingActivity extends BaseMvpActivity<SettingPresenter> implements VersionUpdateContract.View, SettingContract.View {

    @Inject
    VersionUpdatePresenter mVersionUpdatePresenter;

    @BindView(R.id.switch_msg)
    Switch switchMsg;
    @BindView(R.id.tv_current_version)
    TextView tvCurrentVersion;
    /**
     * Read once in initData, so a login or logout made elsewhere while this screen stays open is
     * not seen by the password and feedback rows.
     */
    private boolean isLogin;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        setTitle("系统设置");
        tvCurrentVersion.setText("v" + "1.1.0");

        //消息推送开关
        if (Hawk.get("is_register_jpush", true)) {
            // The flag defaults to true when nothing was stored. When it is true and push is
            // stopped, push is resumed and the switch checked. When push is already running, the
            // switch keeps whatever state the layout gave it.
            if (JPushInterface.isPushStopped(getApplicationContext())) {
                JPushInterface.resumePush(getApplicationContext());
                switchMsg.setChecked(true);
            }
        } else {
            // A stored false stops the push service on every visit, so it matches the switch even
            // if something else resumed it.
            JPushInterface.stopPush(getApplicationContext());
            switchMsg.setChecked(false);
        }
        // The listener is registered after the setChecked calls above, so those calls do not fire
        // it and do not rewrite the flag.
        switchMsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The choice is saved before the push service is changed, so the next initView
                    // restores the same state.
                    Hawk.put("is_register_jpush", true);
                    JPushInterface.resumePush(getApplicationContext());
                } else {
                    Hawk.put("is_register_jpush", false);
                    JPushInterface.stopPush(getApplicationContext());
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Defaults to false when no login state was ever stored, which blocks the password and
        // feedback rows.
        isLogin = Hawk.get("isLogin", false);
        // Pairs with detachView in onDestroy; callbacks such as onGetLatestVersionSuccess come
        // back to this activity only while it is attached.
        mVersionUpdatePresenter.attachView(this);
    }

    @Override
    protected void initInject() {
        getNetComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        mVersionUpdatePresenter.detachView();
        super.onDestroy();
    }

    @OnClick({R.id.ll_about, R.id.ll_modify_pwd, R.id.ll_feedback, R.id.ll_del_account,
            R.id.ll_version_update, R.id.ll_user_agreement, R.id.ll_privacy_agreement, R.id.tv_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_about:
                AboutActivity.startAction(this, AboutActivity.class);
                break;
            case R.id.ll_modify_pwd://修改密码
                if (isLogin) {
                    ModifyPwdActivity.startAction(this, ModifyPwdActivity.class);
                } else {
                    ToastUtil.showToast("您还没有登录哦~");
                }
                break;
            case R.id.ll_feedback://意见反馈
                if (isLogin) {
                    FeedBackActivity.startAction(this, FeedBackActivity.class);
                } else {
                    ToastUtil.showToast("您还没有登录哦~");
                }
                break;
            case R.id.ll_del_account: {
                // The account is deleted only after the user confirms in the dialog, and success
                // comes back through onDelAccountSuccess.
                CommonDialog dialog = new CommonDialog(this, "确定要注销账号吗？", "", "");
                dialog.show();
                dialog.setOnSureClickListener(() -> presenter.delAccount());
                break;
            }
            case R.id.ll_version_update: {
                // Nothing is shown here; the result comes back later through
                // onGetLatestVersionSuccess.
                mVersionUpdatePresenter.getLastestVersion();
                break;
            }
            case R.id.ll_user_agreement: {
                AgreementActivity.startAction(this, AgreementActivity.class);
                break;
            }
            case R.id.ll_privacy_agreement: {
                AgreementActivity.startAction(this, UserPrivateAgreeActivity.class);
                break;
            }
            case R.id.tv_logout: {
                CommonDialog dialog = new CommonDialog(this, "确定要退出吗？", "", "");
                dialog.show();
                dialog.setOnSureClickListener(() -> presenter.logout());
                break;
            }

        }
    }

    @Override
    public void onGetLatestVersionSuccess(VersionUpdateBean bean) {
        // An update counts as needed only when versionCode parses to an integer above 12. For
        // example "13" opens the update dialog, while "12" gives the up-to-date dialog. An empty
        // code also gives the up-to-date dialog, and so does "abc", whose NumberFormatException is
        // caught.
        boolean isNeedUpdate = false;
        try {
            if (!TextUtils.isEmpty(bean.getVersionCode())) {
                if (Integer.parseInt(bean.getVersionCode()) > 12) {
                    isNeedUpdate = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isNeedUpdate) {
            UpdateVersionDialog dialog = new UpdateVersionDialog(this, bean);
            dialog.show();
        } else {
            CommonDialog2 commonDialog2 = new CommonDialog2(this, "已经是最新版本", "");
            commonDialog2.show();
        }
    }

    /**
     * Empty bodies that the implemented view contracts require; this screen takes no action on
     * these events.
     */
    @Override
    public void submitFeedback() {
    }

    @Override
    public void onModifyPwdSuccess() {
    }

    @Override
    public void onLoginExpired() {
    }

    @Override
    public void onLogoutSuccess() {
        logoutOrDelSuccess("已退出登录");
    }

    @Override
    public void onDelAccountSuccess() {
        logoutOrDelSuccess("账号已注销");
    }

    /**
     * Shared end of logout and deletion: show the message and clear the stored user data. Then set
     * the push alias and tag again, close every open activity, and finally start the login screen
     * from this finishing activity.
     */
    private void logoutOrDelSuccess(String msg) {
        ToastUtil.showToast(msg);
        UserInfoUtils.clearUserInfo();
        JPushUtil.setAliasAndTag(this);
        AppManager.finishAllActivity();
        LoginActivity.startAction(this, LoginActivity.class);
    }
}
