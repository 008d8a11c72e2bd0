/*
 * Runs the settings screen and the screens it opens: notification switch, agreements, version
 * check, logout, account deletion, password change, feedback and about. Each test reaches settings
 * from a fresh app start through the my tab; tests that need a signed-in user call login() first.
 * Logout and deletion end the same way, so confirmAndCheckLoggedOut confirms the dialog and checks
 * the shared logged-out state: the Hawk isLogin flag, an "unregister" tag in the "jpush_stand_in"
 * preferences, the settings screen finishing and the login screen starting. Dialog checks read
 * tv_content of the latest dialog.
 */
package com.solrino.tianmen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.solrino.tianmen.dialog.UpdateVersionDialog;
import com.solrino.tianmen.ui.activity.MainActivity;
import com.solrino.tianmen.ui.activity.login.AgreementActivity;
import com.solrino.tianmen.ui.activity.login.LoginActivity;
import com.solrino.tianmen.ui.activity.login.UserPrivateAgreeActivity;
import com.solrino.tianmen.ui.activity.setting.AboutActivity;
import com.solrino.tianmen.ui.activity.setting.FeedBackActivity;
import com.solrino.tianmen.ui.activity.setting.ModifyPwdActivity;
import com.solrino.tianmen.ui.activity.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** T1-T4 of JOBS.md: settings, password change, feedback, about. */
public class SettingJobsTest extends AppTestBase {

    /** The program's start -> my tab -> settings. */
    private static SettingActivity openSettings() {
        MainActivity main = startApp().get();
        click(main, R.id.ll_my);
        click(main, R.id.ll_settings);
        return next(main, SettingActivity.class);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads the latest dialog shown anywhere in the app, so it must be called right after the
     * action that opens the dialog.
     */
    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString();
    }

    /** Confirms the dialog the screen shows; the screen then logs out or deletes the account. */
    private static LoginActivity confirmAndCheckLoggedOut(SettingActivity setting) {
        // After the OK tap all four effects are checked together: the flag is cleared, the tag is
        // set, settings is finishing and login has been started.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertFalse(Hawk.get("isLogin", false));
        SharedPreferences push = setting.getSharedPreferences("jpush_stand_in", 0);
        assertTrue(push.getStringSet("tags", null).contains("unregister"));
        assertTrue(setting.isFinishing());
        return next(setting, LoginActivity.class);
    }

    @Test
    public void t1_settingEntries() {
        SettingActivity setting = openSettings();
        // Each check uses the opposite value as the default, so a key that was never written fails
        // the assertion instead of passing by accident.
        click(setting, R.id.switch_msg);
        assertFalse(Hawk.get("is_register_jpush", true));
        assertTrue(setting.getSharedPreferences("jpush_stand_in", 0).getBoolean("stopped", false));
        // A second tap turns the switch back on, reversing both the stored flag and the "stopped"
        // flag.
        click(setting, R.id.switch_msg);
        assertTrue(Hawk.get("is_register_jpush", false));
        assertFalse(setting.getSharedPreferences("jpush_stand_in", 0).getBoolean("stopped", true));

        click(setting, R.id.ll_user_agreement);
        assertNotNull(next(setting, AgreementActivity.class));
        click(setting, R.id.ll_privacy_agreement);
        assertNotNull(next(setting, UserPrivateAgreeActivity.class));
        click(setting, R.id.ll_modify_pwd);
        // Signed out, password change and feedback only show a toast.
        assertEquals("您还没有登录哦~", lastToast());
        click(setting, R.id.ll_feedback);
        assertEquals("您还没有登录哦~", lastToast());
        // Neither of the two taps started a screen.
        assertNull(next(setting, Activity.class));

        // With the default backend version the check reports that nothing is newer.
        click(setting, R.id.ll_version_update);
        assertEquals("已经是最新版本", dialogText());
        // After the backend reports version 13, the same tap shows UpdateVersionDialog instead,
        // with its text starting with the new version.
        BackendServer.setLatestVersion(13, 0);
        click(setting, R.id.ll_version_update);
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateVersionDialog);
        assertTrue(dialogText().startsWith("已更新至版本13"));
    }

    @Test
    public void t1_logOut() {
        login();
        SettingActivity setting = openSettings();
        click(setting, R.id.tv_logout);
        assertEquals("确定要退出吗？", dialogText());
        assertNotNull(confirmAndCheckLoggedOut(setting));
        assertEquals("已退出登录", lastToast());
    }

    @Test
    public void t1_deleteAccount() {
        login();
        SettingActivity setting = openSettings();
        click(setting, R.id.ll_del_account);
        assertEquals("确定要注销账号吗？", dialogText());
        LoginActivity login = confirmAndCheckLoggedOut(setting);
        assertEquals("账号已注销", lastToast());

        // Signing in again with the same phone and password is refused as unregistered, which
        // shows the deletion reached the backend and not only local state.
        type(login, R.id.act_phone, PHONE);
        type(login, R.id.et_pwd, PASSWORD);
        // The agreement box has to be ticked before the login button will submit.
        click(login, R.id.tv_agree_click);
        click(login, R.id.tv_login);
        assertEquals("该账号未注册", lastToast());
    }

    @Test
    public void t2_modifyPassword() {
        login();
        SettingActivity setting = openSettings();
        click(setting, R.id.ll_modify_pwd);
        ModifyPwdActivity modify = next(setting, ModifyPwdActivity.class);
        // The first attempt gives a wrong old password with two matching new ones; the second
        // changes only the old one and relies on the new-password fields keeping their text.
        type(modify, R.id.et_pwd, "wrong123");
        type(modify, R.id.et_new_pwd, "new456");
        type(modify, R.id.et_new_pwd_again, "new456");
        click(modify, R.id.btn_sure);
        assertEquals("原密码错误", lastToast());

        type(modify, R.id.et_pwd, PASSWORD);
        click(modify, R.id.btn_sure);
        assertEquals("修改成功", lastToast());
        assertTrue(modify.isFinishing());
    }

    @Test
    public void t3_feedback() {
        login();
        SettingActivity setting = openSettings();
        click(setting, R.id.ll_feedback);
        FeedBackActivity feedback = next(setting, FeedBackActivity.class);
        click(feedback, R.id.btn_commit);
        assertEquals("输入不能为空", lastToast());

        // The counter shows characters typed against a 200 limit; the text is 8 characters, so it
        // reads 8/200.
        type(feedback, R.id.et_content, "希望增加公交查询");
        assertEquals("8/200", ((TextView) feedback.findViewById(R.id.tv_num)).getText().toString());
        click(feedback, R.id.btn_commit);
        assertEquals("提交成功", lastToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void t4_about() {
        SettingActivity setting = openSettings();
        click(setting, R.id.ll_about);
        AboutActivity about = next(setting, AboutActivity.class);
        assertEquals("关于产品", ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
    }
}
