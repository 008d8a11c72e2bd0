/*
 * Exercises the my tab and the screens it opens: user info edits, real-name authentication, card
 * binding and the legal person form. Dialogs and pickers are driven through helpers: dialogRoot
 * and find locate views in the latest dialog or the first shown match under a root, confirm taps
 * the 确定 button, and pickImage answers the GET_CONTENT request with a PNG written to the cache
 * directory. Several fragments share view ids, so my() and shown() look views up inside the
 * visible fragment, not the activity. Results are checked on screen, in Hawk, or on the server
 * through service().
 */
package com.solrino.tianmen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.solrino.tianmen.event.CommonEvent;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.net.netservice.UserInfoService;
import com.solrino.tianmen.ui.activity.MainActivity;
import com.solrino.tianmen.ui.activity.my.AddCardActivity;
import com.solrino.tianmen.ui.activity.my.AddGovInstitutionInfoFragment;
import com.solrino.tianmen.ui.activity.my.AddLegalPersonActivity;
import com.solrino.tianmen.ui.activity.my.LegalPersonInfoActivity;
import com.solrino.tianmen.ui.activity.my.NewMyFragment;
import com.solrino.tianmen.ui.activity.my.PhotoWatchActivity;
import com.solrino.tianmen.ui.activity.my.RealNameAuthenActivity;
import com.solrino.tianmen.ui.activity.my.UserInfoActivity;
import com.solrino.tianmen.ui.activity.setting.SettingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.function.Predicate;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/**
 * Jobs Y1-Y5: the my tab, user info, real-name authentication, cards and legal person, each from
 * the program's start against the backend stand-in.
 */
public class MyJobsTest extends AppTestBase {

    @Test
    public void y1_myTab() {
        login();
        MainActivity main = myTab();
        assertEquals("天门用户", text(my(main), R.id.tv_name));
        assertEquals(PHONE, text(my(main), R.id.tv_phone));
        // The seed user is not authenticated, and the red point shows for unread messages.
        assertEquals("未实名", text(my(main), R.id.tv_authentication));
        assertEquals(View.VISIBLE, my(main).findViewById(R.id.iv_red_point).getVisibility());
        RecyclerView cards = my(main).findViewById(R.id.rcv_cards);
        // With no card bound, the list holds one item, which opens AddCardActivity when tapped.
        assertEquals(1, cards.getAdapter().getItemCount());

        click(cards.getChildAt(0));
        assertNotNull(next(main, AddCardActivity.class));
        click(my(main).findViewById(R.id.ll_settings));
        assertNotNull(next(main, SettingActivity.class));

        Hawk.put("isAuthentication", "2");
        // A CommonEvent with code 3 makes the tab read the status again, and the value "2" placed
        // in Hawk shows as under review.
        EventBus.getDefault().post(new CommonEvent<>(3));
        idle();
        assertEquals("审核中", text(my(main), R.id.tv_authentication));
    }

    @Test
    public void y2_userInfo() throws IOException {
        login();
        // Permissions are granted up front so the avatar tap goes straight to the picker; y4_cards
        // shows the request made without them.
        grantCameraStorage();
        MainActivity main = myTab();
        click(my(main).findViewById(R.id.ll_user_info_area));
        UserInfoActivity info = next(main, UserInfoActivity.class);
        assertEquals("138****0000", text(info, R.id.tv_phone_num));
        assertEquals("未实名", text(info, R.id.tv_status_not));

        click(info, R.id.ll_nick_name);
        inputInDialog("小天");
        assertEquals("昵称修改成功", lastToast());
        assertEquals("小天", text(info, R.id.tv_nick_name));
        // A nickname change also reaches the my tab's name.
        assertEquals("小天", text(my(main), R.id.tv_name));

        click(info, R.id.ll_gender);
        chooseInDialog(1);
        assertEquals("女", text(info, R.id.tv_gender));
        click(info, R.id.ll_address);
        inputInDialog("天门市竟陵街道");
        assertEquals("天门市竟陵街道", text(info, R.id.tv_address));

        click(info, R.id.ll_avatar);
        pickImage(info);
        String icoUrl = Hawk.get("icoUrl");
        // The uploaded avatar's address is stored in Hawk and points at the server.
        assertTrue(icoUrl, icoUrl.startsWith(BackendServer.BASE_URL));
        click(info, R.id.rci_avatar);
        // Tapping the avatar passes that same address to the photo viewer.
        assertEquals(icoUrl, next(info, PhotoWatchActivity.class).getIntent().getStringExtra(PhotoWatchActivity.IMG_URL));

        click(info, R.id.ll_auth_status);
        assertNotNull(next(info, RealNameAuthenActivity.class));
    }

    @Test
    public void y3_realNameAuthentication() throws IOException {
        login();
        grantCameraStorage();
        MainActivity main = myTab();
        click(my(main).findViewById(R.id.tv_authentication));
        RealNameAuthenActivity auth = next(main, RealNameAuthenActivity.class);

        click(auth, R.id.btn_commit);
        // With the form empty, the first check made is the real name.
        assertEquals("请填写真实名字", lastToast());

        ((TextView) auth.findViewById(R.id.et_real_name)).setText("张三");
        ((TextView) auth.findViewById(R.id.et_id_card_num)).setText("11010519491231002X");
        // Each of the three image slots opens the picker when clicked, and pickImage answers it
        // before the next click.
        for (int id : new int[]{R.id.iv_id_card_front, R.id.iv_id_card_reverse, R.id.iv_hand_id_card}) {
            click(auth, id);
            pickImage(auth);
        }
        click(auth, R.id.btn_commit);
        assertEquals("申请提交成功", lastToast());
        // The submitted status is stored as "2", and the my tab already shows it without a
        // restart.
        assertEquals("2", Hawk.get("isAuthentication"));
        assertTrue(auth.isFinishing());
        assertEquals("审核中", text(my(main), R.id.tv_authentication));
    }

    @Test
    public void y4_cards() throws IOException {
        login();
        ActivityController<MainActivity> app = startApp();
        MainActivity main = app.get();
        click(main, R.id.ll_my);
        RecyclerView cards = my(main).findViewById(R.id.rcv_cards);
        click(cards.getChildAt(0));
        AddCardActivity add = next(main, AddCardActivity.class);
        assertEquals("身份证", text(add, R.id.tv_card_type_value));
        click(add, R.id.tv_card_type_value);
        // The default type is the first row; row 2 switches the form to its own field set.
        chooseInDialog(2);
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_drive_card).getVisibility());

        setText(add, R.id.drive_name, "张三");
        setText(add, R.id.drive_country, "中国");
        setText(add, R.id.drive_adress, "天门市竟陵街道");
        setText(add, R.id.drive_card_num, "420981199001011234");
        setText(add, R.id.drive_file_num, "420900123456");
        setText(add, R.id.drive_record, "无");
        click(add, R.id.drive_sex);
        chooseInDialog(0);
        click(add, R.id.drive_birthday);
        // The birthday picker is confirmed with its starting date.
        confirm(dialogRoot());
        click(add, R.id.drive_model);
        chooseInDialog(5);
        assertEquals("C1", text(add, R.id.drive_model));
        click(add, R.id.drive_duration);
        View duration = dialogRoot();
        click(duration.findViewById(R.id.end_time));
        // In the duration picker the end date is selected and moved six years on.
        moveYear(duration, 6);
        confirm(duration);
        click(add, R.id.add_pic);
        // without camera and storage access the picker asks for it first
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(add).getNextStartedActivityForResult().intent.getAction());
        grantCameraStorage();
        click(add, R.id.add_pic);
        pickImage(add);
        assertEquals(1, ((ViewGroup) add.findViewById(R.id.ll_img_container)).getChildCount());
        click(add, R.id.toolbar_right_text);
        assertTrue(add.isFinishing());

        // Pausing and resuming the main screen makes the my tab load its cards again: the new card
        // plus the add tile gives 2.
        app.pause().resume();
        later(100);
        assertEquals(2, cards.getAdapter().getItemCount());
        click(cards.getChildAt(0));
        AddCardActivity card = next(main, AddCardActivity.class);
        assertEquals("C1", text(card, R.id.drive_model));
        assertEquals(1, ((ViewGroup) card.findViewById(R.id.ll_img_container)).getChildCount());
        click(card, R.id.toolbar_right_text);
        click(card, R.id.unbind);
        assertTrue(card.isFinishing());
        app.pause().resume();
        later(100);
        // After unbinding, only the add tile remains.
        assertEquals(1, cards.getAdapter().getItemCount());

        // all three types bound: the add tile only says so
        for (int type = 1; type <= 3; type++) {
            HashMap<String, Object> params = NetParams.getParams();
            params.put("type", type);
            params.put("realName", "张三");
            params.put("idNumber", "11010519491231002X");
            params.put("certNumber", "420900123456");
            service(UserInfoService.class).saveCerInfo(params).blockingFirst();
        }
        app.pause().resume();
        later(100);
        assertEquals(4, cards.getAdapter().getItemCount());
        // Starts queued by earlier steps are cleared, so the final null check sees only what the
        // tap on the add tile started.
        shadowOf(main).clearNextStartedActivities();
        cards.scrollToPosition(3);
        // Scrolling and idling lay out position 3, so findViewHolderForAdapterPosition returns a
        // holder instead of null.
        idle();
        click(cards.findViewHolderForAdapterPosition(3).itemView);
        assertEquals("证件已全部添加", lastToast());
        assertNull(next(main, AddCardActivity.class));
    }

    @Test
    public void y5_legalPerson() {
        login();
        MainActivity main = myTab();
        click(my(main).findViewById(R.id.ll_legal_person_info));
        LegalPersonInfoActivity info = next(main, LegalPersonInfoActivity.class);
        click(info, R.id.ll_add_legal_person);
        AddLegalPersonActivity add = next(info, AddLegalPersonActivity.class);
        click(add, R.id.tv_submit);
        assertEquals("请输入企业名称", lastToast());

        // This screen's pickers are attached under the activity's content view instead of a
        // dialog, so they are searched for there.
        View content = add.findViewById(android.R.id.content);
        click(add, R.id.ll_person_type);
        ((NumberPicker) find(content, v -> v instanceof NumberPicker)).setValue(2);
        confirm(content);
        assertEquals("机关事业单位法人", text(add, R.id.tv_person_type));
        View gov = shown(add, AddGovInstitutionInfoFragment.class);
        setText(gov, R.id.et_institution_name, "天门市政务服务中心");
        setText(gov, R.id.et_uscc, "12429006MB0000000X");
        setText(gov, R.id.et_person_name, "李四");
        setText(gov, R.id.et_person_credentials_num, "11010519491231002X");
        click(gov.findViewById(R.id.ll_credentials_start_time));
        confirm(dialogRoot());
        click(gov.findViewById(R.id.ll_credentials_end_time));
        // The end date is moved ten years past the start, and the valid-period picker then
        // confirms its default, asserted as five years.
        moveYear(dialogRoot(), 10);
        confirm(dialogRoot());
        click(gov.findViewById(R.id.ll_credentials_valid_period));
        confirm(content);
        assertEquals("5年", text(gov, R.id.tv_credentials_valid_period));
        click(add, R.id.tv_submit);
        // The next missing field is the sex, which its picker fills with the default choice.
        assertEquals("请选择性别", lastToast());
        click(gov.findViewById(R.id.ll_sex));
        confirm(content);
        click(add, R.id.tv_submit);
        assertEquals("提交成功，请等待审核", lastToast());
        assertTrue(add.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    private static MainActivity myTab() {
        MainActivity main = startApp().get();
        click(main, R.id.ll_my);
        return main;
    }

    /** The view of the shown fragment of the given class (ids repeat across tabs and forms). */
    private static View shown(FragmentActivity activity, Class<? extends Fragment> type) {
        // isVisible needs the fragment added, not hidden and with an attached view, so pages that
        // are only hidden in the same activity are skipped.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return fragment.getView();
            }
        }
        // Throws instead of returning null, so a wrong lookup fails with the fragment class in the
        // message.
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static View my(MainActivity main) {
        return shown(main, NewMyFragment.class);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void grantCameraStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static void setText(Activity activity, int id, String text) {
        setText(activity.getWindow().getDecorView(), id, text);
    }

    private static void setText(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static View dialogRoot() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The first shown view under root (depth first) that matches, or null. */
    private static View find(View root, Predicate<View> matches) {
        // A matching view is returned only if it and all its ancestors are visible; otherwise the
        // search goes on into its children.
        if (matches.test(root) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), matches);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the submit button of the picker shown under root. */
    private static void confirm(View root) {
        // If no shown view reads 确定, find returns null and the click has nothing to tap.
        click(find(root, v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())));
    }

    /** Moves the year wheel of the date picker shown under root on by some years. */
    private static void moveYear(View root, int years) {
        // The first shown NumberPicker found depth first is taken as the year wheel, so this
        // depends on the picker's layout order.
        NumberPicker year = (NumberPicker) find(root, v -> v instanceof NumberPicker);
        year.setValue(year.getValue() + years);
    }

    /** Answers the image picker the activity opened with a small image file. */
    private static void pickImage(Activity activity) throws IOException {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // The file goes into the cache directory. A 40 by 30 ARGB bitmap at full quality makes a
        // small, valid PNG.
        File file = File.createTempFile("pick", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the file's URI as a successful result for the queued request, which triggers
        // the activity's result handling; idle then runs anything it posted.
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
        // Passes a null row view, so this only works while the dialog's listener uses just the
        // position.
        list.performItemClick(null, position, position);
        idle();
    }
}
