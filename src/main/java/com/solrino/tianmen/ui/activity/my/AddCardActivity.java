/*
 * Shows, edits and adds one identity card, social security card or driver's license record for the
 * customer id kept in Hawk. The type extra picks the mode: 0 opens an existing card from the info
 * extra in read-only view with an unbind button, and any other value opens an editable form whose
 * card chooser lists the canChose names. setViewCard shows one form section and sets cardType,
 * which saveInfo and UnbindClickListener both read. Pictures go through addImg, which uploads
 * local files and keeps the returned URLs in pics in the same order as the thumbnails. saveInfo
 * then checks the visible section and posts every field together with the comma-joined URLs.
 */
package com.solrino.tianmen.ui.activity.my;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseActivity;
import com.solrino.tianmen.di.DaggerNetComponent;
import com.solrino.tianmen.di.NetModule;
import com.solrino.tianmen.net.BaseNetModelImpl;
import com.solrino.tianmen.net.BaseObserver;
import com.solrino.tianmen.net.RxSchedulers;
import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.net.netservice.UserInfoService;
import com.solrino.tianmen.ui.activity.my.bean.CardInfoBean;
import com.solrino.tianmen.ui.activity.my.bean.DriveModel;
import com.solrino.tianmen.ui.activity.my.bean.UpLoadPicBean;
import com.solrino.tianmen.utils.DensityUtil;
import com.solrino.tianmen.utils.GlideLoadEngine;
import com.solrino.tianmen.utils.PicCompressUtils;
import com.solrino.tianmen.utils.RxLifecycleUtils;
import com.solrino.tianmen.utils.TDialogUtil;
import com.solrino.tianmen.utils.ToastUtil;
import com.orhanobut.hawk.Hawk;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.listener.OnSelectedListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddCardActivity extends BaseActivity implements  Consumer<SuperParser<UpLoadPicBean>> , BaseNetModelImpl {


    /**
     * The request code chooseLocalPic passes to forResult; onActivityResult takes the picked image
     * only under it.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;
    /**
     * Request code for the camera and storage permission request; onRequestPermissionsResult acts
     * only when this code comes back.
     */
    private static final int PERMISSIONS_REQUEST_FOR_CAMERA_STORAGE = 1000;
    @BindView(R.id.tv_card_type_value)
    TextView cardTypeValueTv;
    @BindView(R.id.identity_name)
    TextView identityName;
    @BindView(R.id.tv_identity_sex)
    TextView identitySex;
    @BindView(R.id.tv_identity_nation)
    TextView identityNation;
    @BindView(R.id.tv_identity_birthday)
    TextView identityBirthday;
    @BindView(R.id.identity_adress)
    EditText identityAdress;
    @BindView(R.id.identity_card_num)
    EditText identityCardNum;
    @BindView(R.id.identity_office)
    TextView identityOffice;
    @BindView(R.id.identity_tv_duration)
    TextView identityDuration;
    @BindView(R.id.social_name)
    TextView socialName;
    @BindView(R.id.social_sex)
    TextView socialSex;
    @BindView(R.id.social_blank_num)
    TextView socialBlankNum;
    @BindView(R.id.social_blank_name)
    TextView socialBlankName;
    @BindView(R.id.social_id)
    EditText social_id;
    @BindView(R.id.social_duration)
    TextView socialDurationTv;
    @BindView(R.id.drive_name)
    TextView driveName;
    @BindView(R.id.drive_sex)
    TextView driveSex;
    @BindView(R.id.drive_birthday)
    TextView driveBirthday;
    @BindView(R.id.drive_adress)
    EditText driveAdress;
    @BindView(R.id.drive_card_num)
    TextView driveCardNum;
    @BindView(R.id.drive_country)
    TextView driveCountry;
    @BindView(R.id.drive_file_num)
    TextView driveFileName;
    @BindView(R.id.drive_model)
    TextView driveModelTv;
    @BindView(R.id.drive_record)
    TextView driveRecordTv;
    @BindView(R.id.drive_duration)
    TextView driveDuration;
    /**
     * Holds one inflated thumbnail for each entry in pics, in the same order;
     * DeleteImgClickListener uses a thumbnail's child index to remove its URL.
     */
    @BindView(R.id.ll_img_container)
    LinearLayout imgContainer;
    @BindView(R.id.add_pic)
    TextView addPic;
    @BindView(R.id.ll_identity_card)
    LinearLayout identityLayout;
    @BindView(R.id.ll_drive_card)
    LinearLayout driveLayout;
    @BindView(R.id.ll_social_card)
    LinearLayout socialLayout;
    @BindView(R.id.unbind)
    TextView unbind;

    /**
     * Filled by the Dagger component in initView and used for the model list, picture upload,
     * saving and unbinding.
     */
    @Inject
    UserInfoService service;

    /**
     * 0 is read-only view and 1 is edit mode; while it is 0, onClick ignores every view except the
     * toolbar button.
     */
    private int status = 0;

    @BindView(R.id.ll_chose_card)
    LinearLayout LlChoseCard;

    /**
     * Action code that UnbindClickListener gives its observer; onSuccess here returns early when
     * it sees it.
     */
    public static int UNBIND_ACTION = 1000;

    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;

    /**
     * Card names the chooser offers; initView replaces them with the canChose list in add mode.
     */
    String[] choseCardData = new String[]{"身份证", "社保卡", "驾驶证"};
    /**
     * Copy of the type extra, -1 when it is absent; 0 means an existing card is shown, and any
     * other value means add mode.
     */
    private int addType;

    /**
     * 1代表身份证，2代表社保卡，3代表驾驶证
     */
    int cardType;

    /**
     * Opens the activity for one card; info is attached only when non-null, but type 0 needs it
     * because initView reads the card's type.
     */
    public static void startAction(Context context, CardInfoBean cardInfo, int type) {
        Intent intent = new Intent(context, AddCardActivity.class);
        if (cardInfo!=null){
            intent.putExtra("info",cardInfo);
        }
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    /**
     * Opens the add form with the card names the chooser may offer; initView preselects the first
     * of them.
     */
    public static void startAction(Context context, int type, ArrayList<String> canAddCard) {
        Intent intent = new Intent(context, AddCardActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("canChose",canAddCard);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_add_card;
    }

    @Override
    protected void initData() {

    }

    /**
     * Handles the toolbar button and the picker views. In view mode the toolbar label ends with
     * the edit word, so a tap switches to edit mode and stops there, and setEditStatus relabels
     * the button. In edit mode the label no longer matches, the status check passes and the same
     * tap falls through to saveInfo.
     */
    public void onClick(View v) {
        if (v.getId()==R.id.toolbar_right_text){
            String charSequence = toolbarRightText.getText().toString();
            if (charSequence.endsWith("编辑")){
                toolbarRightText.setText("确认");
                setEditStatus();
                return;
            }
        }

        // In read-only view the pickers, picture adding and saving are all blocked.
        if (status==0){
            return;
        }

        switch (v.getId()) {

            case R.id.tv_identity_birthday:
            case R.id.drive_birthday:
                TDialogUtil.showTimePicker(this, v,((TextView)v).getText().toString());
                break;
            case R.id.tv_identity_nation:
                TDialogUtil.showSingleDialog(this, nation, v,((TextView)v).getText().toString());
                break;
            case R.id.tv_identity_sex:
            case R.id.social_sex:
            case R.id.drive_sex:
                TDialogUtil.showSingleDialog(this, sex, v,((TextView)v).getText().toString());
                break;
            // The three validity fields share one duration picker.
            case R.id.identity_tv_duration:
            case R.id.social_duration:
            case R.id.drive_duration:
                TDialogUtil.showDurationPicker(this, v,((TextView)v).getText().toString());
                break;
            case R.id.tv_card_type_value:
                // Picking a name runs setViewCard again, which swaps the visible section and
                // cardType.
                TDialogUtil.showSingleDialog(this, choseCardData, new TDialogUtil.SingleDialogCallBack() {
                    @Override
                    public void onSingleCall(String s, int index) {
                        setViewCard(s);
                    }
                });
                break;
            case R.id.drive_model:
                // driveModelStr starts empty, so the first tap fetches the model names and caches
                // them, and later taps reuse the cache. An empty reply leaves the cache empty, so
                // the next tap fetches again.
                if (driveModelStr==null||driveModelStr.length==0){
                    service.getDriveModel()
                            .compose(RxSchedulers.<SuperParser<List<DriveModel>>>io_main())
                            .as(RxLifecycleUtils.<SuperParser<List<DriveModel>>>bindLifecycle(this))
                            .subscribe(new BaseObserver<List<DriveModel>>(new BaseNetModelImpl() {
                                @Override
                                public void onRequestStart(Disposable d) {
                                    showLoading();
                                }

                                @Override
                                public void onSuccess(int action, SuperParser parser) {
                                    dismissLoading();
                                    // The names keep the order of the reply list; for example
                                    // three models give a three-entry dialog.
                                    List<DriveModel> data = (List<DriveModel>) parser.getData();
                                    String[] str = new String[data.size()];
                                    for (int i = 0; i < data.size(); i++) {
                                        str[i]=data.get(i).getName();
                                    }
                                    driveModelStr=str;
                                    // v is the view captured from onClick, so the dialog opens on
                                    // the model field once the reply arrives.
                                    TDialogUtil.showSingleDialog(AddCardActivity.this, str, v,((TextView)v).getText().toString());
                                }

                                @Override
                                public void onLoginExpired() {

                                }

                                @Override
                                public void onRequestFail(int action, int errorCode, String errorMsg) {
                                    dismissLoading();
                                }

                                @Override
                                public void onRequestFinish(int action) {

                                }
                            },-2){});
                }else {
                    TDialogUtil.showSingleDialog(this, driveModelStr, v,((TextView)v).getText().toString());
                }
                break;
            case R.id.add_pic:
                getPic();
                break;
            case R.id.toolbar_right_text:
                saveInfo();
                break;
            default:break;
        }
    }


    /**
     * Choices for the nation picker in the identity section.
     */
    String[] nation = new String[]{
            "汉族",
            "蒙古族",
            "回族",
            "藏族",
            "维吾尔族",
            "苗族",
            "彝族",
            "壮族",
            "布依族",
            "朝鲜族",
            "满族",
            "侗族",
            "瑶族",
            "白族",
            "土家族",
            "哈尼族",
            "哈萨克族",
            "傣族",
            "黎族",
            "傈僳族",
            "佤族",
            "畲族",
            "高山族",
            "拉祜族",
            "水族",
            "东乡族",
            "纳西族",
            "景颇族",
            "柯尔克孜族",
            "土族",
            "达斡尔族",
            "仫佬族",
            "羌族",
            "布朗族",
            "撒拉族",
            "毛南族",
            "仡佬族",
            "锡伯族",
            "阿昌族",
            "普米族",
            "塔吉克族",
            "怒族",
            "乌孜别克族",
            "俄罗斯族",
            "鄂温克族",
            "德昂族",
            "保安族",
            "裕固族",
            "京族",
            "塔塔尔族",
            "独龙族",
            "鄂伦春族",
            "赫哲族",
            "门巴族",
            "珞巴族",
            "基诺族"
    };

    /**
     * The two choices every sex picker offers.
     */
    String[] sex = new String[]{
      "男", "女"
    };


    /**
     * Cache of driver model names, filled by the first drive_model tap and empty until then.
     */
    String[] driveModelStr = new String[]{

    };

    /**
     * Hides all three sections, then shows the one matching the name and sets cardType to 1, 2 or
     * 3. For example, the social security name shows socialLayout and sets 2. A name that matches
     * no case, such as what getTitle returns for an unknown type, leaves every section hidden and
     * cardType unchanged.
     */
    public void setViewCard(String card){
        identityLayout.setVisibility(View.GONE);
        socialLayout.setVisibility(View.GONE);
        driveLayout.setVisibility(View.GONE);
        cardTypeValueTv.setText(card);
        switch (card){
            case "身份证":
                identityLayout.setVisibility(View.VISIBLE);
                cardType=1;
                break;
            case "社保卡":
                socialLayout.setVisibility(View.VISIBLE);
                cardType=2;
                break;
            case "驾驶证":
                driveLayout.setVisibility(View.VISIBLE);
                cardType=3;
                break;
            default:break;
        }
    }


    /**
     * Uploaded picture URLs, kept at the same index as the thumbnails in imgContainer; saveInfo
     * joins them and checkHadTwoImg counts them.
     */
    List<String> pics = new ArrayList<>();

    /**
     * Reads the fields of the visible section, clears values that are still the placeholder, and
     * checks the rest. It then posts every field with observer action 1, so this activity's
     * onSuccess handles the reply.
     */
    private void saveInfo(){

        // All fourteen values start empty, so fields that the current card type lacks are still
        // sent, as empty strings.
        String name="",sex="", Nation="",birthday="",address="",idNumber="",certNumber="",signUnit="",validityTime="",issueBank="",
                Country="",fileNumber="", driveModel="", driveRecord="";

         HashMap<String,Object> map = new HashMap<>();

         // The customer id kept in Hawk under the key id; 0 when nothing is stored.
         int id = Hawk.get("id",0);

         if (cardType==1){
             name = identityName.getText().toString();
             sex = identitySex.getText().toString();
             Nation = identityNation.getText().toString();
             birthday = identityBirthday.getText().toString();
             address = identityAdress.getText().toString();
             idNumber = identityCardNum.getText().toString();
             signUnit = identityOffice.getText().toString();
             validityTime = identityDuration.getText().toString();
         } else if (cardType==2){
             name = socialName.getText().toString();
             sex = socialSex.getText().toString();
             certNumber = socialBlankNum.getText().toString();
             issueBank = socialBlankName.getText().toString();
             idNumber = social_id.getText().toString();
             validityTime = socialDurationTv.getText().toString();
         } else {
             name = driveName.getText().toString();
             sex = driveSex.getText().toString();
             Country = driveCountry.getText().toString();
             birthday = driveBirthday.getText().toString();
             address = driveAdress.getText().toString();
             certNumber = driveCardNum.getText().toString();
             fileNumber = driveFileName.getText().toString();
             driveModel = driveModelTv.getText().toString();
             driveRecord = driveRecordTv.getText().toString();
             validityTime = driveDuration.getText().toString();
         }

         // Joins the URLs with commas and no trailing comma: [a, b] gives "a,b", and a single URL
         // gives just that URL.
         StringBuilder stringBuilder = new StringBuilder();
         for (int i=0;i<pics.size();i++){
             stringBuilder.append(pics.get(i));
             if (i!=pics.size()-1){
                 stringBuilder.append(",");
             }
         }

        map.put("customerId",id);
        map.put("Type",cardType);
        // A picker that still shows its card_* string resource counts as unchosen, so its value is
        // cleared and the checks below catch it.
        if (getString(R.string.card_sex).equals(sex)){
            sex = "";
        }
        if (getString(R.string.card_nation).equals(Nation)){
            Nation = "";
        }
        if (getString(R.string.card_birthday).equals(birthday)){
            birthday = "";
        }
        if (getString(R.string.card_duration).equals(validityTime)){
            validityTime = "";
        }
        if (getString(R.string.card_model).equals(driveModel)){
            driveModel = "";
        }

        // Name and sex are checked for every card type, then the type's own fields in a fixed
        // order; the first empty one shows a toast and stops the save.
        if (TextUtils.isEmpty(name)){
            ToastUtil.showToast("请输入姓名");
            return;
        } else if (TextUtils.isEmpty(sex)){
            ToastUtil.showToast("请选择性别");
            return;
        }else {
            if (cardType==1){
                if (TextUtils.isEmpty(Nation)){
                    ToastUtil.showToast("请选择民族");
                    return;
                } else if (TextUtils.isEmpty(birthday)){
                    ToastUtil.showToast("请选择出生日期");
                    return;
                } else if (TextUtils.isEmpty(address)){
                    ToastUtil.showToast("请填写住址");
                    return;
                } else if (TextUtils.isEmpty(idNumber)){
                    ToastUtil.showToast("请填写身份证号");
                    return;
                } else if (TextUtils.isEmpty(signUnit)){
                    ToastUtil.showToast("请填写签发机关");
                    return;
                } else if (TextUtils.isEmpty(validityTime)){
                    ToastUtil.showToast("请选择有效期");
                    return;
                }
            } else if (cardType==2){
                if (TextUtils.isEmpty(certNumber)){
                    ToastUtil.showToast("请填写社保卡号");
                    return;
                } else if (TextUtils.isEmpty(issueBank)){
                    ToastUtil.showToast("请填写发卡银行");
                    return;
                } else if (TextUtils.isEmpty(idNumber)){
                    ToastUtil.showToast("请填写身份证号");
                    return;
                } else if (TextUtils.isEmpty(validityTime)){
                    ToastUtil.showToast("请选择有效期");
                    return;
                }
            } else {
                if (TextUtils.isEmpty(Country)){
                    ToastUtil.showToast("请填写国籍");
                    return;
                } else if (TextUtils.isEmpty(birthday)){
                    ToastUtil.showToast("请选择出生日期");
                    return;
                } else if (TextUtils.isEmpty(address)){
                    ToastUtil.showToast("请填写住址");
                    return;
                } else if (TextUtils.isEmpty(certNumber)){
                    ToastUtil.showToast("请填写证件号码");
                    return;
                } else if (TextUtils.isEmpty(fileNumber)){
                    ToastUtil.showToast("请填写档案编号");
                    return;
                } else if (TextUtils.isEmpty(driveModel)){
                    ToastUtil.showToast("请选择准驾车型");
                    return;
                } else if (TextUtils.isEmpty(driveRecord)){
                    ToastUtil.showToast("请填写记录");
                    return;
                } else if (TextUtils.isEmpty(validityTime)){
                    ToastUtil.showToast("请选择有效期");
                    return;
                }
            }
        }

        map.put("realName",name);
        map.put("customerSex",sex);
        map.put("Nation",Nation);
        map.put("birthDate",birthday);
        map.put("address",address);
        map.put("idNumber",idNumber);
        map.put("certNumber",certNumber);
        map.put("signUnit",signUnit);
        map.put("validityTime",validityTime);
        map.put("issueBank",issueBank);
        map.put("Country",Country);
        map.put("fileNumber",fileNumber);
        map.put("driveModel",driveModel);
        map.put("driveRecord",driveRecord);
        map.put("picUrls",stringBuilder.toString());

        // Action 1 sends the reply to this activity's onSuccess, which returns to view mode or
        // finishes.
        service.saveCerInfo(map)
                .compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new BaseObserver(this,1){

                });

    }


    /**
     * Order matters here. addType is read before setlookStatus and setEditStatus because both
     * check it to show or hide unbind, and the injection fills service before any later click can
     * use it.
     */
    @Override
    protected void initView() {

        unbind.setOnClickListener(new UnbindClickListener(this));

        addType = getIntent().getIntExtra("type",-1);

        DaggerNetComponent.builder().netModule(new NetModule()).build().inject(this);

        // status is still 0 at this point, so the screen starts read-only; add mode switches to
        // edit mode below.
        if (status==0){
            setlookStatus();
        } else {
            setEditStatus();
        }

        CardInfoBean cardInfo = (CardInfoBean) getIntent().getSerializableExtra("info");

        // View mode needs the info extra: its type picks the section through getTitle, and the
        // chooser row is hidden.
        if (addType==0){
            LlChoseCard.setVisibility(View.GONE);
            setViewCard(getTitle(cardInfo.getType()));
        } else {
            setEditStatus();
            LlChoseCard.setVisibility(View.VISIBLE);
            ArrayList<String> list = (ArrayList<String>)getIntent().getSerializableExtra("canChose");

            // The first name becomes the preselected card, so the list must not be empty.
            choseCardData = list.toArray(new String[]{});
            setViewCard(choseCardData[0]);

        }


        // setViewInfo sets cardType only for type 1, so for the other types cardType comes from
        // the setViewCard call above.
        if (cardInfo!=null){
            setViewInfo(cardInfo);
        }
        // Only the toolbar button is wired here; in edit mode it also triggers the save.
        toolbarRightText.setOnClickListener(this::onClick);
    }


    /**
     * Copies only non-empty values, so a blank value leaves the view's current text, such as a
     * picker placeholder, in place.
     */
    private void setViewInfo(CardInfoBean cardInfo) {
        if (cardInfo.getType()==1){
            cardType=1;
            if (!TextUtils.isEmpty(cardInfo.getRealName())){
            identityName.setText(cardInfo.getRealName());
            }
            if (!TextUtils.isEmpty(cardInfo.getCustomerSex())){
            identitySex.setText(cardInfo.getCustomerSex());
            }
            if (!TextUtils.isEmpty(cardInfo.getNation())){
            identityNation.setText(cardInfo.getNation());
            }
            if (!TextUtils.isEmpty(cardInfo.getBirthDate())){
            identityBirthday.setText(cardInfo.getBirthDate());
            }
            if (!TextUtils.isEmpty(cardInfo.getAddress())){
                identityAdress.setText(cardInfo.getAddress());
            }
            if (!TextUtils.isEmpty(cardInfo.getIdNumber())){
                identityCardNum.setText(cardInfo.getIdNumber());
            }
            if (!TextUtils.isEmpty(cardInfo.getSignUnit())){
                identityOffice.setText(cardInfo.getSignUnit());
            }
            if (!TextUtils.isEmpty(cardInfo.getValidityTime())){
            identityDuration.setText(cardInfo.getValidityTime());
            }
        } else if (cardInfo.getType()==2){
            if (!TextUtils.isEmpty(cardInfo.getRealName())){
            socialName.setText(cardInfo.getRealName());
            }
            if (!TextUtils.isEmpty(cardInfo.getCustomerSex())){
            socialSex.setText(cardInfo.getCustomerSex());
            }
            if (!TextUtils.isEmpty(cardInfo.getCertNumber())){
            socialBlankNum.setText(cardInfo.getCertNumber());
            }
            if (!TextUtils.isEmpty(cardInfo.getIssueBank())){
            socialBlankName.setText(cardInfo.getIssueBank());
            }
            if (!TextUtils.isEmpty(cardInfo.getIdNumber())){
            social_id.setText(cardInfo.getIdNumber());
            }
            if (!TextUtils.isEmpty(cardInfo.getValidityTime())){
            socialDurationTv.setText(cardInfo.getValidityTime());
            }
        } else {
        if (!TextUtils.isEmpty(cardInfo.getRealName())){
            driveName.setText(cardInfo.getRealName());}
        if (!TextUtils.isEmpty(cardInfo.getCustomerSex())){
            driveSex.setText(cardInfo.getCustomerSex());}
        if (!TextUtils.isEmpty(cardInfo.getCountry())){
            driveCountry.setText(cardInfo.getCountry());}
        if (!TextUtils.isEmpty(cardInfo.getBirthDate())){
            driveBirthday.setText(cardInfo.getBirthDate());}
            if (!TextUtils.isEmpty(cardInfo.getAddress())){
                driveAdress.setText(cardInfo.getAddress());
            }
            if (!TextUtils.isEmpty(cardInfo.getCertNumber())){
                driveCardNum.setText(cardInfo.getCertNumber());}
            if (!TextUtils.isEmpty(cardInfo.getFileNumber())){
                driveFileName.setText(cardInfo.getFileNumber());}
            if (!TextUtils.isEmpty(cardInfo.getDriveModel())){
                driveModelTv.setText(cardInfo.getDriveModel());}
            if (!TextUtils.isEmpty(cardInfo.getDriveRecord())){
                driveRecordTv.setText(cardInfo.getDriveRecord());}
            if (!TextUtils.isEmpty(cardInfo.getValidityTime())){
                driveDuration.setText(cardInfo.getValidityTime());}}

        if (!TextUtils.isEmpty(cardInfo.getPicUrls())){

            // A stored "u1,u2" gives two addImg calls; addresses starting with http are shown and
            // added to pics without an upload.
            String[] split = cardInfo.getPicUrls().split(",");
            for (String s:split){
                addImg(s);
            }
        }
    }


    /**
     * Read-only mode: status 0, the edit label on the toolbar, and typed fields disabled; unbind
     * is hidden only for an existing card.
     */
    void setlookStatus(){
        status = 0;
        toolbarRightText.setText("编辑");
        setEditTextEnable(false);
        if (addType==0){
            unbind.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Edit mode: status 1 lets onClick reach the pickers and saving, and for an existing card the
     * unbind button appears.
     */
    public void setEditStatus(){
        status = 1;
        toolbarRightText.setText("提交");
        setEditTextEnable(true);
        if (addType==0){
            unbind.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles only the typed fields; the picker fields (sex, nation, dates, durations, driver
     * model) stay enabled, and the status check in onClick blocks them instead.
     */
    public void setEditTextEnable(boolean enable){
        identityName.setEnabled(enable);
        identityAdress.setEnabled(enable);
        identityCardNum.setEnabled(enable);
        identityOffice.setEnabled(enable);
        socialName.setEnabled(enable);
        socialBlankNum.setEnabled(enable);
        socialBlankName.setEnabled(enable);
        social_id.setEnabled(enable);
        driveName.setEnabled(enable);
        driveCountry.setEnabled(enable);
        driveAdress.setEnabled(enable);
        driveCardNum.setEnabled(enable);
        driveFileName.setEnabled(enable);
        driveRecordTv.setEnabled(enable);
    }

    @Override
    public void accept(SuperParser<UpLoadPicBean> uploadBeanSuperParser) throws Exception {

    }


    @Override
    public void onRequestStart(Disposable d) {

    }

    /**
     * Receives replies for observers built with this activity, which is saveInfo's with action 1.
     * For an existing card it confirms the save and returns to view mode; in add mode the activity
     * closes.
     */
    @Override
    public void onSuccess(int action, SuperParser parser) {
        if (action==UNBIND_ACTION){
            return;
        }
        if (addType==0){
            ToastUtil.showToast("保存成功");
            setlookStatus();
        } else {
            finish();
        }
    }

    @Override
    public void onRequestFail(int action, int errorCode, String errorMsg) {

    }



    /**
     * Opens the picker only if camera, write storage and read storage are all granted. Otherwise
     * it asks for all three, and the answer arrives in onRequestPermissionsResult.
     */
    private void permissionForCameraStorage() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            chooseLocalPic();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //请求码便于在 onRequestPermissionsResult 方法中根据请求码进行相应的操作
            requestPermissions(new String[]{
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_FOR_CAMERA_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denied permission blocks the picker. An empty grantResults passes
        // isAllPermissionAllowed, because its loop finds nothing to reject, so the picker opens.
        if (requestCode == PERMISSIONS_REQUEST_FOR_CAMERA_STORAGE) {
            //有权限没有通过
            if (!isAllPermissionAllowed(grantResults)) {
                ToastUtil.showNewToast("权限被禁止，无法使用相机和SD卡");
            } else {
                //权限通过
                chooseLocalPic();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent adds nothing.
        if (data == null) return;
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // maxSelectable is 1, so only the first path is used.
            String path = Matisse.obtainPathResult(data).get(0);
            addImg(path);
        }
    }

    /**
     * True when every entry is granted; an empty array counts as all granted.
     */
    private boolean isAllPermissionAllowed(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void getPic() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionForCameraStorage();
        } else {
            //6.0以下不需要动态获取权限
            chooseLocalPic();
        }
    }

    /**
     * Opens the image-only picker with camera capture, at most one selection and Glide thumbnails;
     * captured photos are stored through the given file provider authority. The chosen path
     * returns in onActivityResult under REQUEST_CODE_CHOOSE.
     */
    private void chooseLocalPic() {
        Matisse.from(AddCardActivity.this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .capture(true)
                .countable(false)
                .showSingleMediaType(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.solrino.tianmen.fileprovider", "tianmen"))
                .maxSelectable(1)
                .imageEngine(new GlideLoadEngine())
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(@NonNull List<Item> itemList, @NonNull List<String> pathList) {
                        // Selection changes only; the confirmed picture is added in
                        // onActivityResult. pathList is indexed in step with itemList.
                        for (int i = 0; i < itemList.size(); i++) {
                            if (itemList.get(i).isImage()) {

                            }

                        }

                    }
                })
                .originalEnable(false)
                .maxOriginalSize(10)
                .forResult(REQUEST_CODE_CHOOSE);
    }



    /**
     * Builds one thumbnail with a delete button and records its URL in pics. An http path is shown
     * and stored at once. A local path is compressed and uploaded, and only on success is the view
     * added and the returned URL stored, while the preview loads the local file.
     */
    private void addImg(String path) {
        // Inflated with the container as parent but not attached, so it can be added later with
        // its own layout params.
        ViewGroup view = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.item_card_img,imgContainer,false);
        ImageView cardImg = view.findViewById(R.id.card_img);
        ImageView delete = view.findViewById(R.id.delete_img);
        delete.setOnClickListener(new DeleteImgClickListener(this,view));
        // Each thumbnail is 94 by 60 dp, centered, with 16 dp of margin to its right.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(this,94),DensityUtil.dp2px(this,60));
        params.gravity=Gravity.CENTER;
        params.rightMargin=DensityUtil.dp2px(this,16);
        if (path.startsWith("http")){
            imgContainer.addView(view,params);
            pics.add(path);
            Glide.with(this).load(path).into(cardImg);
        } else {

            File file = PicCompressUtils.compress(this, path);

            // Falls back to the original file when compression returns null.
            if (file==null){
                file = new File(path);
            }
            RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file);

            // Sent as the multipart form field named file, using the file's own name.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

            service.uploadPic(part).compose(RxSchedulers.io_main())
                    .as(RxLifecycleUtils.bindLifecycle(this))
                    .subscribe(new BaseObserver<UpLoadPicBean>(new BaseNetModelImpl() {
                                                                                @Override
                                                                                public void onRequestStart(Disposable d) {
                                                                                    showLoading();
                                                                                }

                                                                                @Override
                                                                                public void onSuccess(int action, SuperParser parser) {
                                                                                    dismissLoading();
                                                                                    // The view and its URL are added together in the
                                                                                    // reply, so both stay at the same index even if two
                                                                                    // uploads finish out of order.
                                                                                    imgContainer.addView(view,params);
                                                                                    UpLoadPicBean data = (UpLoadPicBean) parser.getData();
                                                                                    pics.add(data.getUrl());
                                                                                    Glide.with(AddCardActivity.this).load(path).into(cardImg);
                                                                                    checkHadTwoImg();
                                                                                }

                                                                                @Override
                                                                                public void onLoginExpired() {

                                                                                }

                                                                                @Override
                                                                                public void onRequestFail(int action, int errorCode, String errorMsg) {

                                                                                    // On failure no thumbnail is added and pics is
                                                                                    // unchanged.
                                                                                    dismissLoading();
                                                                                }

                                                                                @Override
                                                                                public void onRequestFinish(int action) {

                                                                                }
                                                                            },1){}
                    );
        }

        // Runs before any upload reply, so for a local file the add button reflects the old count
        // until onSuccess checks again.
        checkHadTwoImg();
    }

    /**
     * Hides the add button at two or more pictures and shows it below two; for example, deleting
     * one of two pictures brings it back.
     */
    public void checkHadTwoImg(){
        if (pics.size()>=2){
            addPic.setVisibility(View.INVISIBLE);
        } else {
            addPic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps types 1, 2 and 3 to the card names that setViewCard matches; any other type gets a
     * string that matches no case there.
     */
    public String getTitle(int type){
        if (type==1){
            return "身份证";
        } else if (type==2){
            return "社保卡";
        } else if (type==3){
            return "驾驶证";
        }
        return "";
    }
}
