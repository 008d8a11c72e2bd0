/*
 * Shows the signed-in user's profile from values cached in Hawk and lets the user change avatar,
 * nickname, gender and address through the presenter. initData registers for EventBus events and
 * fills the profile views from Hawk. Clicks open dialogs, the real-name screen or the image
 * picker. Text edits first store the new value and a request type in fields, then call the
 * presenter; setNormalUserInfoSuccess reads that type to pick which view and Hawk key to update.
 * Avatar changes run from the picker to onActivityResult, then compression and a multipart upload,
 * and end in setAvatarSuccess.
 */
package com.solrino.tianmen.ui.activity.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity;
import com.solrino.tianmen.dialog.TextSelectDialog;
import com.solrino.tianmen.dialog.UserInfoModDialog;
import com.solrino.tianmen.event.CommonEvent;
import com.solrino.tianmen.event.EventCode;
import com.solrino.tianmen.ui.activity.my.bean.UserInfoBean;
import com.solrino.tianmen.ui.activity.my.bean.UserInfoSaveResult;
import com.solrino.tianmen.ui.activity.my.presenter.UserInfoContract;
import com.solrino.tianmen.ui.activity.my.presenter.UserInfoPresenter;
import com.solrino.tianmen.utils.EventBusUtil;
import com.solrino.tianmen.utils.GlideLoadEngine;
import com.solrino.tianmen.utils.GlideUtil;
import com.solrino.tianmen.utils.PicCompressUtils;
import com.solrino.tianmen.utils.ToastUtil;
import com.solrino.tianmen.widget.RoundCornerImageView;
import com.orhanobut.hawk.Hawk;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 基本信息页面
 */
public class UserInfoActivity extends BaseMvpActivity<UserInfoPresenter> implements UserInfoContract.View {

    /**
     * Matched in onActivityResult to recognise the image picker's result.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;//相册请求码
    //权限请求
    private static final int PERMISSIONS_REQUEST_FOR_CAMERA_STORAGE = 1000;

    /**
     * Values for reqType, marking which single-field update is in flight so
     * setNormalUserInfoSuccess applies the matching pending value; they only need to differ from
     * each other.
     */
    private static final int ACTION_UPDATE_NAME = 1010;
    private static final int ACTION_UPDATE_GENDER = 1011;
    private static final int ACTION_UPDATE_ADDRESS = 1012;


    @BindView(R.id.rci_avatar)
    RoundCornerImageView rciAvatar;//头像
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;//昵称
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;//电话号码
    @BindView(R.id.ll_status_already)
    LinearLayout llStatusAlready;//已认证
    @BindView(R.id.ll_status_not)
    LinearLayout llStatusNot;//未认证
    @BindView(R.id.tv_status_not)
    TextView tvStatusNot;//认证状态文本
    @BindView(R.id.tv_real_name)
    TextView tvRealName;//真实姓名
    @BindView(R.id.tv_id_card_num)
    TextView tvIdCardNum;//身份证号
    @BindView(R.id.tv_gender)
    TextView tvGender;//性别
    @BindView(R.id.tv_address)
    TextView tvAddress;//地址

    /**
     * Set by the picker's selection listener to the path of the first chosen image.
     */
    private String imagePath = "";//图片本地path

    /**
     * Read when the avatar is tapped to open the full-size view, and replaced after an upload
     * returns.
     */
    private String avatarUrl = "";//头像地址

    /**
     * Pending values held between a presenter call and its success callback; the view and Hawk
     * change only once setNormalUserInfoSuccess runs.
     */
    private String newGender;//性别
    private String newAddress;//地址

    private String newNickName;//昵称

    private String authStatus;//认证状态

    private TextSelectDialog genderSelectDialog;

    /**
     * Set just before each text update request and read by setNormalUserInfoSuccess; only the most
     * recent type is kept, so the success callback applies the field of the last request started.
     */
    private int reqType;//请求类型
    /**
     * Shared by the nickname and address dialogs and kept so setNormalUserInfoSuccess can dismiss
     * whichever one is open.
     */
    private UserInfoModDialog modifyDialog;//弹窗

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        setTitle("用户基本信息");
    }

    @Override
    protected void initInject() {
        getNetComponent().inject(this);
    }

    @Override
    protected void initData() {
        //注册EventBus
        EventBusUtil.register(this);

        // Fills the screen from the Hawk cache; nothing is fetched from the server here.
        showMyInfo();
    }

    /**
     * Nickname and phone show a "not set" label when their cached value is empty, while gender and
     * address keep the layout's text in that case.
     */
    private void showMyInfo() {
        //头像
        avatarUrl = Hawk.get("icoUrl");
        GlideUtil.loadImage(UserInfoActivity.this, avatarUrl, R.mipmap.login_default_header, rciAvatar);

        //昵称
        String nickName = Hawk.get("customerNickName");
        if (TextUtils.isEmpty(nickName)) {
            tvNickName.setText("昵称" + "(" + "未设置" + ")");
        } else {
            tvNickName.setText(nickName);
        }

        //电话号码
        String phoneNum = Hawk.get("customerMobile");
        if (TextUtils.isEmpty(phoneNum)) {
            tvPhoneNum.setText("手机号" + "(" + "未设置" + ")");
        } else if (phoneNum.length() >= 4) {
            int len = phoneNum.length();
            String start = phoneNum.substring(0, 3);
            String end = phoneNum.substring(len - 4);
            String result = start + "****" + end;
            tvPhoneNum.setText(result);
        } else {
            tvPhoneNum.setText(phoneNum);
        }

        // Auth status, real name and ID number live in a separate method so the EventBus handler
        // can redraw just that block.
        showAuthInfo();

        // 性别
        String customerSex = Hawk.get("customerSex");
        if (!TextUtils.isEmpty(customerSex)) {
            tvGender.setText(customerSex);
        }

        // 地址
        String address = Hawk.get("address");
        if (!TextUtils.isEmpty(address)) {
            tvAddress.setText(address);
        }
    }

    /**
     * Picks the layout by cached status: 0 and 2 show the unverified row with a not-verified or
     * under-review label, 1 shows the verified row, and any other value leaves visibility
     * unchanged.
     */
    private void showAuthInfo() {
        authStatus = Hawk.get("isAuthentication");
        // 是否认证
        switch (authStatus) {
            //未实名
            case "0":
                llStatusAlready.setVisibility(View.GONE);
                llStatusNot.setVisibility(View.VISIBLE);
                tvStatusNot.setText("未实名");
                break;
            //已实名
            case "1":
                llStatusAlready.setVisibility(View.VISIBLE);
                llStatusNot.setVisibility(View.GONE);
                break;
            //审核中
            case "2":
                llStatusAlready.setVisibility(View.GONE);
                llStatusNot.setVisibility(View.VISIBLE);
                tvStatusNot.setText("审核中");
                break;
        }

        //姓名
        String realName = Hawk.get("realName");
        if (!TextUtils.isEmpty(realName)) {
            tvRealName.setText(realName);
        }

        //身份证号码
        String cardNum = Hawk.get("idNumber");
        if (!TextUtils.isEmpty(cardNum)) {
            // Keeps the first six and last four characters around four asterisks, so an
            // 18-character value becomes 6 + 4 + 4 = 14 characters; shorter values are shown as
            // stored, and the return only skips that fallback.
            if (cardNum.length() >= 6) {
                int len = cardNum.length();
                String start = cardNum.substring(0, 6);
                String end = cardNum.substring(len - 4);
                String result = start + "****" + end;
                tvIdCardNum.setText(result);
                return;
            }
            tvIdCardNum.setText(cardNum);
        }
    }

    /**
     * Called by EventBus for posted CommonEvents; only the auth-status change code triggers a
     * redraw, and only of the auth block.
     */
    @Subscribe
    public void onEvent(CommonEvent event) {
        int code = event.code;
        if (code == EventCode.EC_USER_AUTH_STATUS_CHANGE) {
            //更新用户信息
            showAuthInfo();
        }
    }

    @OnClick({R.id.rci_avatar, R.id.ll_avatar, R.id.ll_nick_name, R.id.ll_auth_status, R.id.ll_gender, R.id.ll_address})
    public void onViewClicked(View view) {
        // One handler for the six clickable views, told apart by view id.
        switch (view.getId()) {
            //查看大图
            case R.id.rci_avatar:
                PhotoWatchActivity.startAction(UserInfoActivity.this, avatarUrl, 100);
                break;

            //修改头像
            case R.id.ll_avatar:
                // Below Android 6.0 permissions are granted at install, so the picker opens
                // directly; from 6.0 the runtime check runs first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    permissionForCameraStorage();
                } else {
                    chooseLocalPic();
                }
                break;

            //修改昵称
            case R.id.ll_nick_name:
                modifyDialog = new UserInfoModDialog(UserInfoActivity.this, 101);
                modifyDialog.setBtnClickListener(new MyDialogBtnClickListener());
                modifyDialog.show();
                break;

            //修改是否实名
            case R.id.ll_auth_status:
                // Status is re-read from Hawk to see changes made elsewhere; only the unverified
                // state 0 opens the real-name screen, so taps while verified or under review do
                // nothing.
                authStatus = Hawk.get("isAuthentication");
                if (authStatus.equals("0")) {
                    RealNameAuthenActivity.startAction(UserInfoActivity.this, RealNameAuthenActivity.class);
                }

                break;

            //修改性别
            case R.id.ll_gender:
                List<String> genderList = new ArrayList<>();
                genderList.add("男");
                genderList.add("女");
                genderSelectDialog = new TextSelectDialog(UserInfoActivity.this, genderList);
                genderSelectDialog.setOnItemSelectListener(new TextSelectDialog.OnItemSelectListener() {
                    @Override
                    public void onItemSelected(int position, String gender) {
                        // Pending value and request type are set before the presenter call so the
                        // success callback finds them in place.
                        newGender = gender;
                        reqType = ACTION_UPDATE_GENDER;
                        presenter.setUserGender(gender);
                    }
                });
                genderSelectDialog.show();
                break;

            //修改地址
            case R.id.ll_address:
                modifyDialog = new UserInfoModDialog(UserInfoActivity.this, 102);
                modifyDialog.setBtnClickListener(new MyDialogBtnClickListener());
                modifyDialog.show();
                break;
        }
    }

    /**
     * 对话框回调
     */
    public class MyDialogBtnClickListener implements UserInfoModDialog.onBtnClickListener {

        /**
         * Both callbacks follow the gender path's order: store the pending value, set reqType,
         * then call the presenter.
         */
        @Override
        public void onModifyNickName(String nickName) {
            UserInfoActivity.this.newNickName = nickName;
            reqType = ACTION_UPDATE_NAME;
            presenter.setUserNickName(nickName);
        }

        @Override
        public void onModifyAddress(String address) {
            UserInfoActivity.this.newAddress = address;
            reqType = ACTION_UPDATE_ADDRESS;
            presenter.setUserAddress(address);
        }
    }

    @Override
    public void setAvatarSuccess(UserInfoSaveResult result) {
        // avatarUrl is overwritten even when the returned URL is empty, but the image, Hawk and
        // the broadcast change only for a non-empty URL.
        avatarUrl = result.getIcoUrl();
        if (!TextUtils.isEmpty(avatarUrl)) {
            GlideUtil.loadImage(UserInfoActivity.this, avatarUrl, R.mipmap.login_default_header, rciAvatar);

            Hawk.put("icoUrl", avatarUrl);
            // Lets other subscribers refresh; of the text updates, only the nickname branch below
            // posts this event.
            EventBus.getDefault().post(new CommonEvent<>(EventCode.EC_USER_INFO_CHANGE));
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean infoBean) {

    }

    /**
     * Shared success path for nickname, gender and address: shows the server message, closes any
     * open dialog, then applies the pending value chosen by reqType to its view and Hawk key.
     */
    @Override
    public void setNormalUserInfoSuccess(String rescode) {
        ToastUtil.showNewToast(rescode);
        if (modifyDialog != null && modifyDialog.isShowing()) {
            modifyDialog.dismiss();
        }

        if (genderSelectDialog != null && genderSelectDialog.isShowing()) {
            genderSelectDialog.dismiss();
        }
        switch (reqType) {
            case ACTION_UPDATE_NAME:
                tvNickName.setText(newNickName);
                Hawk.put("customerNickName", newNickName);
                EventBus.getDefault().post(new CommonEvent<>(EventCode.EC_USER_INFO_CHANGE));
                break;
            case ACTION_UPDATE_GENDER:
                tvGender.setText(newGender);
                Hawk.put("customerSex", newGender);
                break;
            case ACTION_UPDATE_ADDRESS:
                tvAddress.setText(newAddress);
                Hawk.put("address", newAddress);
                break;
        }
    }

    /**
     * 选择图片
     */
    private void chooseLocalPic() {
        // Opens Matisse for one image, with a camera entry whose photos are stored through the
        // given FileProvider authority; the choice returns to onActivityResult under
        // REQUEST_CODE_CHOOSE.
        Matisse.from(UserInfoActivity.this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .capture(true)
                .countable(false)
                .showSingleMediaType(true)
                .captureStrategy(new CaptureStrategy(true, "com.solrino.tianmen.fileprovider", "tianmen"))
                .maxSelectable(1)
                .imageEngine(new GlideLoadEngine())
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(@NonNull List<Item> itemList, @NonNull List<String> pathList) {
                        // The listener records the first entry's path; non-image items are ignored.
                        // The upload happens once the selection is confirmed, in onActivityResult.
                        if (itemList.isEmpty()) {
                            return;
                        }
                        Item first = itemList.get(0);
                        if (first.isImage()) {
                            String path = pathList.get(0);
                            imagePath = path;
                        }
                    }
                })
                .originalEnable(false)
                .maxOriginalSize(10)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * 申请相机和sd卡权限
     */
    private void permissionForCameraStorage() {
        // The picker opens only when camera, write and read storage are all granted; if any is
        // missing, all three are requested together.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            //说明已经获取到摄像头权限权限了
            chooseLocalPic();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //权限还没有授予，去请求权限
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        PERMISSIONS_REQUEST_FOR_CAMERA_STORAGE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored; the picker opens only when every requested
        // permission came back granted.
        if (requestCode == PERMISSIONS_REQUEST_FOR_CAMERA_STORAGE) {
            if (isAllPermissionAllowed(grantResults)) {
                chooseLocalPic();
            } else {
                ToastUtil.showNewToast("权限被禁止，无法使用相机和SD卡");
            }
        }
    }

    /**
     * Returns false at the first denied entry; an empty array returns true because the loop never
     * runs.
     */
    private boolean isAllPermissionAllowed(int[] grantResults) {
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker can deliver no Intent, so this returns before reading any result.
        if (null == data) {
            return;
        }
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // The picker allows one selection, so the first path is the chosen image and goes to
            // compression and upload.
            List<String> pathList = Matisse.obtainPathResult(data);
            String path = pathList.get(0);
            compressToUpload(path);
        }
    }

    /**
     * 压缩上传
     */
    private void compressToUpload(String path) {
        File imgFile = PicCompressUtils.compress(UserInfoActivity.this, path);
        // Falls back to the original file when compression returns null, so the upload still runs
        // with the uncompressed image.
        if (imgFile == null) {
            imgFile = new File(path);
        }
        // Sent as multipart form field "file" with a wildcard media type and the file's own name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), imgFile);
        final MultipartBody.Part body = MultipartBody.Part.createFormData("file", imgFile.getName(), requestFile);
        presenter.setUserAvatar(body);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so this subscriber stops receiving events before the
        // activity is torn down.
        EventBusUtil.unRegister(this);
        super.onDestroy();
    }
}
