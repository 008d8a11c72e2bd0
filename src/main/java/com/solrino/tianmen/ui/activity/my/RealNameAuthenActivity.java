/*
 * Collects a user's real name, ID number and three ID photos, checks them, and uploads them as a
 * multipart request through the injected presenter. Tapping a photo slot records which slot is
 * active in `which`, asks for camera and storage permissions where needed, then opens the Matisse
 * picker; the chosen path comes back through savePic, which fills the active slot's path and
 * preview. The delete buttons clear a slot back to an empty path. On success the presenter calls
 * submitAuthenticationSuccess, which stores the new status, notifies other screens through
 * EventBus and closes the activity.
 */
package com.solrino.tianmen.ui.activity.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity;
import com.solrino.tianmen.event.CommonEvent;
import com.solrino.tianmen.event.EventCode;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.ui.activity.my.bean.AuthStatusBean;
import com.solrino.tianmen.ui.activity.my.bean.CardInfoBean;
import com.solrino.tianmen.ui.activity.my.presenter.AuthenticationContract;
import com.solrino.tianmen.ui.activity.my.presenter.AuthenticationPresenter;
import com.solrino.tianmen.utils.GlideLoadEngine;
import com.solrino.tianmen.utils.JudgeformatUtil;
import com.solrino.tianmen.utils.PicCompressUtils;
import com.solrino.tianmen.utils.ToastUtil;
import com.orhanobut.hawk.Hawk;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class RealNameAuthenActivity extends BaseMvpActivity<AuthenticationPresenter> implements AuthenticationContract.View {
  @BindView(R.id.iv_id_card_front)
  ImageView ivIdCardFront;
  @BindView(R.id.iv_id_card_reverse)
  ImageView ivIdCardReverse;
  @BindView(R.id.iv_hand_id_card)
  ImageView ivHandIdCard;
  @BindView(R.id.iv_delete1)
  ImageView ivDelete1;
  @BindView(R.id.iv_delete2)
  ImageView ivDelete2;
  @BindView(R.id.iv_delete3)
  ImageView ivDelete3;
  @BindView(R.id.et_real_name)
  EditText etRealName;
  @BindView(R.id.et_id_card_num)
  EditText etIdCardNum;
  /**
   * Slot codes kept in `which`; savePic reads it to decide which path and preview to update.
   */
  private static final int WHICH_FRONT_IMG = 100;
  private static final int WHICH_REVERSE_IMG = 101;
  private static final int WHICH_HAND_IMG = 102;
  private int which;
  /**
   * An empty path means the slot has no photo; submitAuth rejects empty paths and the delete
   * buttons reset to empty.
   */
  private String frontImgPath = "";
  private String reverseImgPath = "";
  private String handImgPath = "";
  private static final int REQUEST_CODE_CHOOSE = 1;//选择照片请求结果码
  private static final int PERMISSIONS_REQUEST_FOR_CAMERA_STORAGE = 1000;//相机存储权限请求码,动态权限

  @Override
  protected int getLayoutResource() {
    return R.layout.activity_realname_authen;
  }

  @Override
  protected void initView() {
    setTitle("实名认证");

  }

  @Override
  protected void initData() {

  }

  @Override
  protected void initInject() {
    getNetComponent().inject(this);
  }


  /**
   * All bound clicks land here and are told apart by view id.
   */
  @OnClick({R.id.btn_commit, R.id.iv_id_card_front, R.id.iv_id_card_reverse, R.id.iv_hand_id_card
          , R.id.iv_delete1, R.id.iv_delete2, R.id.iv_delete3})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_commit:
        submitAuth();
        break;
      case R.id.iv_id_card_front:
        // The slot is recorded before getPic because the picked path arrives later, in a callback
        // that has only the path.
        which = WHICH_FRONT_IMG;
        getPic();
        break;
      case R.id.iv_id_card_reverse:
        which = WHICH_REVERSE_IMG;
        getPic();
        break;
      case R.id.iv_hand_id_card:
        which = WHICH_HAND_IMG;
        getPic();
        break;
      case R.id.iv_delete1:
        // Clearing a slot restores the upload placeholder, hides its delete button and empties the
        // path, so submitAuth will ask for that photo again.
        ivIdCardFront.setImageResource(R.mipmap.ic_up_load);
        ivDelete1.setVisibility(View.GONE);
        frontImgPath = "";
        break;
      case R.id.iv_delete2:
        ivIdCardReverse.setImageResource(R.mipmap.ic_up_load);
        ivDelete2.setVisibility(View.GONE);
        reverseImgPath = "";
        break;
      case R.id.iv_delete3:
        ivHandIdCard.setImageResource(R.mipmap.ic_up_load);
        ivDelete3.setVisibility(View.GONE);
        handImgPath = "";
        break;
    }
  }

  /**
   * Checks run in a fixed order and stop at the first failure with a toast, so the user fixes one
   * field at a time; nothing is sent until all seven checks pass.
   */
  private void submitAuth() {
    String realName = etRealName.getText().toString().trim();
    String idCardNum = etIdCardNum.getText().toString().trim();
    if (TextUtils.isEmpty(realName)) {
      ToastUtil.showNewToast("请填写真实名字");
      return;
    }
    if (JudgeformatUtil.onContainsEmoji(realName)) {
      ToastUtil.showNewToast("名字不能包含表情");
      return;
    }
    if (TextUtils.isEmpty(idCardNum)) {
      ToastUtil.showNewToast("请填写身份证号码");
      return;
    }
    if (!JudgeformatUtil.checkIdCard(idCardNum)) {
      ToastUtil.showNewToast("身份证号长度应为15或18位,请检查");
      return;
    }
    if (TextUtils.isEmpty(frontImgPath)) {
      ToastUtil.showNewToast("请上传身份证正面照");
      return;
    }
    if (TextUtils.isEmpty(reverseImgPath)) {
      ToastUtil.showNewToast("请上传身份证背面照");
      return;
    }
    if (TextUtils.isEmpty(handImgPath)) {
      ToastUtil.showNewToast("请上传手持身份证照");
      return;
    }
    // If compression returns null, the original picked file is uploaded instead.
    File frontFile = PicCompressUtils.compress(this, frontImgPath);
    if (frontFile == null) frontFile = new File(frontImgPath);
    RequestBody frontBody = RequestBody.create(MediaType.parse("*/*"), frontFile);
    MultipartBody.Part frontPart = MultipartBody.Part.createFormData("frontSide", frontFile.getName(), frontBody);
    File reverseFile = PicCompressUtils.compress(this, reverseImgPath);
    if (reverseFile == null) reverseFile = new File(reverseImgPath);
    RequestBody reverseBody = RequestBody.create(MediaType.parse("*/*"), reverseFile);
    MultipartBody.Part reversePart = MultipartBody.Part.createFormData("backSide", reverseFile.getName(), reverseBody);
    File handFile = PicCompressUtils.compress(this, handImgPath);
    if (handFile == null) handFile = new File(handImgPath);
    RequestBody handBody = RequestBody.create(MediaType.parse("*/*"), handFile);
    MultipartBody.Part handPart = MultipartBody.Part.createFormData("handHeld", handFile.getName(), handBody);
    // The shared base parameters from NetParams are extended with the name and ID number and sent
    // alongside the three file parts.
    HashMap<String, Object> params = NetParams.getParams();
    params.put("realName", realName);
    params.put("idNumber", idCardNum);
    presenter.submitAuthentication(params, frontPart, reversePart, handPart);
  }

  /**
   * Runtime permissions exist only from Android 6.0 (API 23); earlier versions grant them at
   * install, so the picker opens at once.
   */
  private void getPic() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      permissionForCameraStorage();
    } else {
      chooseLocalPic();
    }
  }

  /**
   * 申请相机存储权限
   */
  private void permissionForCameraStorage() {
    // The picker opens only when camera, write-storage and read-storage are all granted; otherwise
    // all three are requested together.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
      // 有权限情况
      chooseLocalPic();
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // 没有权限，获取权限
      String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
      // The answer comes back asynchronously in onRequestPermissionsResult under this request
      // code.
      requestPermissions(permissions, PERMISSIONS_REQUEST_FOR_CAMERA_STORAGE);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == PERMISSIONS_REQUEST_FOR_CAMERA_STORAGE) {
      // The picker opens only if every requested permission was granted.
      if (isAllPermissionAllowed(grantResults)) {//授权就行了
        chooseLocalPic();
      } else {
        ToastUtil.showNewToast("权限被禁止，无法使用相机和SD卡");
      }
    }
  }

  /**
   * Returns false at the first denied entry and true otherwise, including for an empty array.
   */
  private boolean isAllPermissionAllowed(int[] grantResults) {
    for (int grantResult : grantResults) {
      if (grantResult != PackageManager.PERMISSION_GRANTED) return false;
    }
    return true;
  }

  /**
   * Opens the picker for a single image, with camera capture that stores photos through the app's
   * file provider. A selection reaches savePic through the selection listener and again through
   * onActivityResult; both write the same path into the same slot, so the second call only repeats
   * the first.
   */
  private void chooseLocalPic() {
    Matisse.from(RealNameAuthenActivity.this)
            .choose(MimeType.ofImage()) // 选择 mime 的类型
            .theme(R.style.Matisse_Dracula)
            .capture(true)//true启用照相
            .countable(false)
            .showSingleMediaType(true)
            .captureStrategy(new CaptureStrategy(true, "com.solrino.tianmen.fileprovider", "tianmen"))
            .maxSelectable(1) // 图片选择的最多数量
            .imageEngine(new GlideLoadEngine())
            .setOnSelectedListener(new OnSelectedListener() {
              @Override
              public void onSelected(@NonNull List<Item> itemList, @NonNull List<String> pathList) {
                // Only a non-empty selection whose first item is an image is saved.
                if (!itemList.isEmpty() && itemList.get(0).isImage()) {
                  savePic(pathList.get(0));
                }
              }
            })
            .originalEnable(false)
            .maxOriginalSize(10)
            .forResult(REQUEST_CODE_CHOOSE);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A null result intent, as when the picker is left without choosing, changes nothing.
    if (data == null) return;
    if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
      List<String> pathResult = Matisse.obtainPathResult(data);
      savePic(pathResult.get(0));
    }
  }

  private void savePic(String cropImgPath) {
    // With `which` still 0, as before any slot has been tapped, no case matches and the path is
    // dropped.
    switch (which) {
      case WHICH_FRONT_IMG:
        frontImgPath = cropImgPath;
        Glide.with(this).load(frontImgPath).into(ivIdCardFront);
        break;
      case WHICH_REVERSE_IMG:
        reverseImgPath = cropImgPath;
        Glide.with(this).load(reverseImgPath).into(ivIdCardReverse);
        break;
      case WHICH_HAND_IMG:
        handImgPath = cropImgPath;
        Glide.with(this).load(handImgPath).into(ivHandIdCard);
        break;
    }

  }

  @Override
  public void submitAuthenticationSuccess() {
    ToastUtil.showNewToast("申请提交成功");
    // Stores the authentication status as the string "2" and posts a status-change event so other
    // screens can refresh before this one closes.
    Hawk.put("isAuthentication", "2");
    EventBus.getDefault().post(new CommonEvent<>(EventCode.EC_USER_AUTH_STATUS_CHANGE));
    finish();
  }

  /**
   * The contract requires these callbacks, but this screen does not use them.
   */
  @Override
  public void checkAuthStatusSuccess(AuthStatusBean bean) {

  }

  @Override
  public void getCardInfoSucess(List<CardInfoBean> cardInfos) {

  }
}
