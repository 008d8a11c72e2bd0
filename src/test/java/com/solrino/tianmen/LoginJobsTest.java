/*
 * Covers password and code login, registration, password recovery, the agreement pages, and a
 * session that has been replaced. Each flow begins at openLogin, and verification codes come from
 * BackendServer.lastCode, so a test first asks for a code through the UI and then types what the
 * server issued. Login success is judged from the Hawk keys the app writes (isLogin,
 * customerMobile, token) and from the activity started next.
 */
package com.solrino.tianmen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.solrino.tianmen.ui.activity.MainActivity;
import com.solrino.tianmen.ui.activity.login.AgreementActivity;
import com.solrino.tianmen.ui.activity.login.InputPhoneNumActivity;
import com.solrino.tianmen.ui.activity.login.LoginActivity;
import com.solrino.tianmen.ui.activity.login.PhoneFindPwdActivity;
import com.solrino.tianmen.ui.activity.login.RegisterActivity;
import com.solrino.tianmen.ui.activity.login.ResetPasswordActivity;
import com.solrino.tianmen.ui.activity.login.SetPasswordActivity;
import com.solrino.tianmen.ui.activity.login.UserPrivateAgreeActivity;
import com.solrino.tianmen.ui.activity.login.bean.LoginBean;
import com.solrino.tianmen.utils.UserInfoUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import server.BackendServer;

/** L1-L5 of JOBS.md: login, register, forgotten password, agreement pages, expired session. */
public class LoginJobsTest extends AppTestBase {

    /**
     * A number with no account: l3_forgotPassword relies on it being unknown, while l2_register
     * and l3_newPhoneSetsPassword create an account with it.
     */
    private static final String NEW_PHONE = "13900000001";

    /** The program's start -> my tab -> the user area, which opens login when nobody is logged in. */
    private static LoginActivity openLogin() {
        MainActivity main = startApp().get();
        click(main, R.id.ll_my);
        click(main, R.id.ll_user_info_area);
        return next(main, LoginActivity.class);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String asset(Activity activity, String name) throws IOException {
        // Reads the whole asset as UTF-8; try-with-resources closes the stream even when reading
        // fails.
        try (InputStream in = activity.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void assertLoggedIn(String phone) {
        // The defaults make a missing key fail the check: false for the flag, and an empty string
        // for the token so isEmpty fails instead of throwing.
        assertTrue(Hawk.get("isLogin", false));
        assertEquals(phone, Hawk.get("customerMobile"));
        assertFalse(Hawk.<String>get("token", "").isEmpty());
    }

    @Test
    public void l1_passwordLogin() {
        LoginActivity login = openLogin();
        // The third-party login button has no client to hand over to here, so it only shows a
        // toast.
        click(login, R.id.ll_wx_login);
        assertEquals("您还未安装微信客户端", lastToast());
        type(login, R.id.act_phone, "");
        click(login, R.id.tv_login);
        // An empty phone number is rejected before anything else is checked.
        assertEquals("请输入手机号", lastToast());

        type(login, R.id.act_phone, PHONE);
        type(login, R.id.et_pwd, "wrong123");
        click(login, R.id.tv_login);
        // The agreement is checked before the server is asked, so the wrong password only shows up
        // once the box is ticked.
        assertEquals("请先阅读并同意用户协议和隐私政策", lastToast());
        click(login, R.id.tv_agree_click);
        click(login, R.id.tv_login);
        assertEquals("密码错误", lastToast());

        click(login, R.id.iv_pwd_invisible);
        // Tapping the hidden-password icon switches to the visible-password icon.
        assertEquals(View.VISIBLE, login.findViewById(R.id.iv_pwd_visible).getVisibility());
        type(login, R.id.et_pwd, PASSWORD);
        click(login, R.id.tv_login);
        assertEquals("登录成功", lastToast());
        assertLoggedIn(PHONE);
        assertTrue(login.isFinishing());
        assertNotNull(next(login, MainActivity.class));
        // A successful login also adds the tag "register" to the string set stored in the
        // preferences file read here.
        assertTrue(login.getSharedPreferences("jpush_stand_in", 0).getStringSet("tags", null).contains("register"));
    }

    @Test
    public void l1_smsCodeLogin() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_style_switch);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_sms_code_part).getVisibility());
        type(login, R.id.act_phone, PHONE);
        click(login, R.id.tv_get_sms_code);
        later(1000);
        // One second after the request the countdown reads 59s, so it started from 60.
        assertEquals("59s", text(login, R.id.tv_get_sms_code));
        String code = BackendServer.lastCode(PHONE);

        click(login, R.id.tv_agree_click);
        // Picks a code sure to differ from the issued one: 111111 if the server issued 000000, and
        // 000000 otherwise.
        type(login, R.id.et_sms_code, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.tv_login);
        assertEquals("验证码错误", lastToast());
        type(login, R.id.et_sms_code, code);
        click(login, R.id.tv_login);
        assertLoggedIn(PHONE);
        assertNotNull(next(login, MainActivity.class));
    }

    @Test
    public void l2_register() {
        LoginActivity login = openLogin();
        click(login, R.id.toolbar_right);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.et_phone_num, NEW_PHONE);
        click(register, R.id.tv_get_reg_code);
        assertEquals("发送成功", lastToast());
        later(60000);
        // After the full 60 seconds the countdown ends, and the button shows its label again and
        // takes taps.
        assertEquals("获取验证码", text(register, R.id.tv_get_reg_code));
        assertTrue(register.findViewById(R.id.tv_get_reg_code).isEnabled());

        type(register, R.id.et_reg_code, BackendServer.lastCode(NEW_PHONE));
        type(register, R.id.et_password, "new123");
        type(register, R.id.et_password_again, "new123");
        click(register, R.id.btn_sure);
        assertEquals("注册成功", lastToast());

        // A successful registration opens the login screen, where the agreement box has to be
        // ticked again.
        login = next(register, LoginActivity.class);
        type(login, R.id.act_phone, NEW_PHONE);
        type(login, R.id.et_pwd, "new123");
        click(login, R.id.tv_agree_click);
        click(login, R.id.tv_login);
        assertLoggedIn(NEW_PHONE);
    }

    @Test
    public void l3_forgotPassword() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_forger_pwd);
        InputPhoneNumActivity input = next(login, InputPhoneNumActivity.class);
        type(input, R.id.et_phone_num, NEW_PHONE);
        click(input, R.id.tv_next);
        // An unknown number is refused at the first step.
        assertEquals("此账户不存在,请检查", lastToast());
        type(input, R.id.et_phone_num, PHONE);
        click(input, R.id.tv_next);

        PhoneFindPwdActivity find = next(input, PhoneFindPwdActivity.class);
        // The phone is shown masked, keeping the first three and last four digits.
        assertEquals("138****0000", text(find, R.id.tv_phone_num));
        click(find, R.id.tv_get_code);
        type(find, R.id.et_code, BackendServer.lastCode(PHONE));
        type(find, R.id.et_new_password, "reset123");
        type(find, R.id.et_new_password_again, "reset123");
        click(find, R.id.btn_next);
        // Finishing returns to the login activity, which is still alive, so the test types
        // straight into it.
        assertTrue(find.isFinishing());

        type(login, R.id.act_phone, PHONE);
        type(login, R.id.et_pwd, "reset123");
        click(login, R.id.tv_agree_click);
        click(login, R.id.tv_login);
        assertLoggedIn(PHONE);
    }

    @Test
    public void l3_codeLoginThenResetPassword() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_style_switch);
        // Tapping forgot-password in code mode makes the following successful code login continue
        // to ResetPasswordActivity instead of the main screen.
        click(login, R.id.tv_forger_pwd);
        type(login, R.id.act_phone, PHONE);
        click(login, R.id.tv_get_sms_code);
        type(login, R.id.et_sms_code, BackendServer.lastCode(PHONE));
        click(login, R.id.tv_agree_click);
        click(login, R.id.tv_login);
        assertLoggedIn(PHONE);

        ResetPasswordActivity reset = next(login, ResetPasswordActivity.class);
        type(reset, R.id.et_new_password, "reset456");
        type(reset, R.id.et_new_password_again, "reset456");
        click(reset, R.id.btn_sure);
        login = next(reset, LoginActivity.class);
        // Only the password is typed, so the new login screen must already hold the phone number.
        type(login, R.id.et_pwd, "reset456");
        click(login, R.id.tv_agree_click);
        click(login, R.id.tv_login);
        assertEquals("登录成功", lastToast());
    }

    @Test
    public void l3_newPhoneSetsPassword() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_style_switch);
        type(login, R.id.act_phone, NEW_PHONE);
        click(login, R.id.tv_get_sms_code);
        type(login, R.id.et_sms_code, BackendServer.lastCode(NEW_PHONE));
        click(login, R.id.tv_agree_click);
        // A code login with a number that has no account goes on to SetPasswordActivity, and the
        // user counts as logged in after committing the password.
        click(login, R.id.tv_login);

        SetPasswordActivity set = next(login, SetPasswordActivity.class);
        type(set, R.id.et_pwd, "set123");
        type(set, R.id.et_pwd_again, "set123");
        click(set, R.id.tv_commit);
        assertLoggedIn(NEW_PHONE);
        assertNotNull(next(set, MainActivity.class));
    }

    @Test
    public void l4_agreementPages() throws IOException {
        LoginActivity login = openLogin();
        click(login, R.id.tv_agreement);
        AgreementActivity agreement = next(login, AgreementActivity.class);
        assertEquals("用户服务协议", text(agreement, R.id.tv_title));
        WebView web = agreement.findViewById(R.id.webview);
        // The page is loaded from the app's assets; reading the file checks that it exists and
        // contains the page's title.
        assertEquals("file:///android_asset/agreement.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(asset(agreement, "agreement.html").contains("用户服务协议"));

        click(login, R.id.tv_private);
        UserPrivateAgreeActivity privacy = next(login, UserPrivateAgreeActivity.class);
        assertEquals("隐私政策", text(privacy, R.id.tv_title));
        web = privacy.findViewById(R.id.webview);
        assertEquals("file:///android_asset/private_agreement.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(asset(privacy, "private_agreement.html").contains("隐私政策"));
    }

    @Test
    public void l5_expiredSession() {
        // login() runs twice, so the server has issued a newer session. Saving the first bean puts
        // the older credentials back into the app, and opening the my tab with them must clear
        // isLogin, finish the main screen and open login.
        LoginBean stale = login();
        MainActivity main = startApp().get();
        login();
        UserInfoUtils.saveUserInfo(stale);
        click(main, R.id.ll_my);
        assertFalse(Hawk.get("isLogin", false));
        assertTrue(main.isFinishing());
        assertNotNull(next(main, LoginActivity.class));
    }
}
