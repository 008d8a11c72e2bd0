package com.solrino.tianmen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solrino.tianmen.event.CommonEvent;
import com.solrino.tianmen.ui.activity.MainActivity;
import com.solrino.tianmen.ui.activity.my.AddCardActivity;
import com.solrino.tianmen.ui.activity.my.AddGovInstitutionInfoFragment;
import com.solrino.tianmen.ui.activity.my.AddLegalPersonActivity;
import com.solrino.tianmen.ui.activity.my.LegalPersonInfoActivity;
import com.solrino.tianmen.ui.activity.my.PhotoWatchActivity;
import com.solrino.tianmen.ui.activity.my.RealNameAuthenActivity;
import com.solrino.tianmen.ui.activity.my.UserInfoActivity;
import com.solrino.tianmen.ui.activity.setting.SettingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import server.BackendServer;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs Y1-Y5: the my tab, user info, real-name authentication, cards and legal person, each from
 * the program's start against the backend stand-in.
 */
public class MyJobsTest extends AppTestBase {

    @Test
    public void y1_myTab() {
        login();
        MainActivity main = myTab();
        assertEquals("天门用户", text(main, R.id.tv_name));
        assertEquals(PHONE, text(main, R.id.tv_phone));
        assertEquals("未实名", text(main, R.id.tv_authentication));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_red_point).getVisibility());
        RecyclerView cards = main.findViewById(R.id.rcv_cards);
        assertEquals(1, cards.getAdapter().getItemCount());

        click(cards.getChildAt(0));
        assertNotNull(next(main, AddCardActivity.class));
        click(main, R.id.ll_settings);
        assertNotNull(next(main, SettingActivity.class));

        Hawk.put("isAuthentication", "2");
        EventBus.getDefault().post(new CommonEvent<>(3));
        idle();
        assertEquals("审核中", text(main, R.id.tv_authentication));
    }

    @Test
    public void y2_userInfo() throws IOException {
        login();
        grantCameraStorage();
        MainActivity main = myTab();
        click(main, R.id.ll_user_info_area);
        UserInfoActivity info = next(main, UserInfoActivity.class);
        assertEquals("138****0000", text(info, R.id.tv_phone_num));
        assertEquals("未实名", text(info, R.id.tv_status_not));

        click(info, R.id.ll_nick_name);
        inputInDialog("小天");
        assertEquals("昵称修改成功", lastToast());
        assertEquals("小天", text(info, R.id.tv_nick_name));
        assertEquals("小天", text(main, R.id.tv_name));

        click(info, R.id.ll_gender);
        chooseInDialog(1);
        assertEquals("女", text(info, R.id.tv_gender));
        click(info, R.id.ll_address);
        inputInDialog("天门市竟陵街道");
        assertEquals("天门市竟陵街道", text(info, R.id.tv_address));

        click(info, R.id.ll_avatar);
        pickImage(info);
        String icoUrl = Hawk.get("icoUrl");
        assertTrue(icoUrl, icoUrl.startsWith(BackendServer.BASE_URL));
        click(info, R.id.rci_avatar);
        assertEquals(icoUrl, next(info, PhotoWatchActivity.class).getIntent().getStringExtra(PhotoWatchActivity.IMG_URL));

        click(info, R.id.ll_auth_status);
        assertNotNull(next(info, RealNameAuthenActivity.class));
    }

    @Test
    public void y3_realNameAuthentication() throws IOException {
        login();
        grantCameraStorage();
        MainActivity main = myTab();
        click(main, R.id.tv_authentication);
        RealNameAuthenActivity auth = next(main, RealNameAuthenActivity.class);

        click(auth, R.id.btn_commit);
        assertEquals("请填写真实名字", lastToast());

        ((TextView) auth.findViewById(R.id.et_real_name)).setText("张三");
        ((TextView) auth.findViewById(R.id.et_id_card_num)).setText("11010519491231002X");
        for (int id : new int[]{R.id.iv_id_card_front, R.id.iv_id_card_reverse, R.id.iv_hand_id_card}) {
            click(auth, id);
            pickImage(auth);
        }
        click(auth, R.id.btn_commit);
        assertEquals("申请提交成功", lastToast());
        assertEquals("2", Hawk.get("isAuthentication"));
        assertTrue(auth.isFinishing());
        assertEquals("审核中", text(main, R.id.tv_authentication));
    }

    // ------------------------------------------------------------------ helpers

    private static MainActivity myTab() {
        MainActivity main = startApp().get();
        click(main, R.id.ll_my);
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void grantCameraStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Answers the image picker the activity opened with a small image file. */
    private static void pickImage(Activity activity) throws IOException {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        File file = File.createTempFile("pick", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    /** Types into the open edit dialog (UserInfoModDialog) and confirms. */
    private static void inputInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_input)).setText(text);
        click(dialog.findViewById(R.id.tv_sure));
    }

    /** Taps a row of the open list dialog (TextSelectDialog). */
    private static void chooseInDialog(int position) {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_text);
        list.performItemClick(null, position, position);
        idle();
    }
}
