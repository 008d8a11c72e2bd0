/*
 * Collects an enterprise's details and its legal representative's details on one form, where names
 * and numbers are typed and types, dates, nationality and sex are chosen through two shared
 * pickers. onViewClicked stores which field is being edited in timePickType or mWhich, loads the
 * matching list into the one options picker when needed, and shows the picker. The picker
 * callbacks read that flag to decide which TextView to fill and, for the representative's
 * credential type, which input block to show. The date callback keeps the start date earlier than
 * the end date using the stored timestamps. isNull then reads the filled views in a fixed order
 * and reports the first gap with a toast.
 */
package com.solrino.tianmen.ui.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseFragment;
import com.solrino.tianmen.dialog.TimePickerDialog;
import com.solrino.tianmen.ui.activity.model.DataTypeBean;
import com.solrino.tianmen.utils.DataTypeUtils;
import com.solrino.tianmen.utils.TimeRender;
import com.solrino.tianmen.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class AddEnterpriseInfoFragment extends BaseFragment {
    /**
     * 开始时间类型
     */
    private static final int TYPE_START_TIME = 100;
    /**
     * 结束时间类型
     */
    private static final int TYPE_END_TIME = 101;
    @BindView(R.id.tv_sex)
    TextView tvSex;//性别
    @BindView(R.id.tv_nationality)
    TextView tvNationality;//民族
    @BindView(R.id.tv_enterprise_credentials_type)
    TextView tvEnterpriseCredentialsType;//法人机构代码证件类型
    @BindView(R.id.tv_credentials_valid_period)
    TextView tvCredentailsValidPeriod;//证件有效期
    @BindView(R.id.tv_credentials_start_time)
    TextView tvCredentialsStartTime;//证件有效期开始时间
    @BindView(R.id.tv_credentials_end_time)
    TextView tvCredentialsEndTime;//证件有效期结束时间
    @BindView(R.id.tv_person_credentials_type)
    TextView tvPersonCredentialsType;//人证件类型
    @BindView(R.id.et_card_number)
    EditText et_card_num;
    @BindView(R.id.et_enterprise_credentials_num)
    EditText mEtEnterpriseCredentialsNum;//法人机构代码证件编号
    @BindView(R.id.et_person_credentials_num)
    EditText mEtPersonCredentialsNum;//法人证件编号
    @BindView(R.id.et_enterprise_name)
    EditText mEtEnterpriseName;//企业名称
    @BindView(R.id.et_person_name)
    EditText mEtPersonName;//企业法人姓名
    @BindView(R.id.tv_nation)
    TextView mTvNation;
    @BindView(R.id.ll_other_credentials_type)
    LinearLayout ll_other_credentials_type;
    @BindView(R.id.ll_identity_card_type)
    LinearLayout ll_identity_card_type;
    @BindView(R.id.tv_credentials_num)
    TextView tv_credentials_num;
    @BindView(R.id.tv_enterprise_credentials_num)
    TextView tv_enterprise_credentials_num;

    /**
     * Zero means the date has not been chosen yet. The callback compares against the other end
     * only when that end is above zero, so the first pick of either end is never rejected.
     */
    private long startTimeStamp = 0;
    private long endTimeStamp = 0;
    /**
     * The chosen dates as eight-digit year, month, day text, the same text written into the start
     * and end views.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * One date picker serves both ends of the period. timePickType must be set before each show(),
     * or the result lands on whichever end was picked last.
     */
    private TimePickerView pvTime;
    private int timePickType;

    /**
     * One options picker is reused for five lists. mWhich must match the list last passed to
     * setPicker, because options1 is only an index into that list.
     */
    private OptionsPickerView typeOptionPV;
    private int mWhich;//1.法人机构代码证件类型 2.人证件类型 3.证件有效期 4.民族 5.性别

    /**
     * The lists start empty and are replaced in initData. setPicker receives whichever list
     * reference is current at click time, so a list opened before initData runs shows no rows.
     */
    private List<DataTypeBean> credentialsTypeList = new ArrayList<>();
    private List<DataTypeBean> genderTypeList = new ArrayList<>();
    private List<DataTypeBean> ethnicGroupTypeList = new ArrayList<>();
    private List<DataTypeBean> enterpriseCredentialsTypeList = new ArrayList<>();
    private List<DataTypeBean> credentialsValidPeriodTypeList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_enterprise_info;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Both pickers are built once here and then only reshown. Their callbacks write into the
        // views bound above.
        initTimePicker();
        initTypeOptionsPV();
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        boolean[] type = new boolean[]{true, true, true, false, false, false};//只显示年月日
        pvTime = TimePickerDialog.initTimePicker(getActivity(), type, new TimePickerDialog.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(Date date) {
                long time = date.getTime();
                // The start date must be strictly earlier than the end date. Once an end is set,
                // picking the same day or a later one shows a toast and returns before
                // startTimeStamp changes, so the previous start stays displayed.
                if (timePickType == TYPE_START_TIME) {
                    if (endTimeStamp > 0L) {
                        if (time >= endTimeStamp) {
                            ToastUtil.showNewToast("有效期开始时间不能晚于结束时间,请重新选择");
                            return;
                        }
                    }
                    startTimeStamp = time;
                    // Converts the millisecond time to yyyyMMdd text before showing it, so the
                    // view holds the same text as startTime.
                    startTime = TimeRender.timeStamp2String(startTimeStamp,"yyyyMMdd");
                    tvCredentialsStartTime.setText(startTime);
                } else if (timePickType == TYPE_END_TIME) {
                    // This mirrors the start check. With a start set, an end on the same day or
                    // earlier is refused and endTimeStamp keeps its old value, including zero if
                    // no end was ever accepted.
                    if (startTimeStamp > 0L) {
                        if (time <= startTimeStamp) {
                            ToastUtil.showNewToast("有效期结束时间不能早于开始时间,请重新选择");
                            return;
                        }
                    }
                    endTimeStamp = time;
                    endTime = TimeRender.timeStamp2String(endTimeStamp,"yyyyMMdd");
                    tvCredentialsEndTime.setText(endTime);
                }
            }
        });
    }

    /**
     * 初始化类型选择Picker
     */
    private void initTypeOptionsPV() {
        // options1 is the row picked in the only column, since setPicker is always given a single
        // list. The callback routes it by mWhich. Each branch reads the same list that
        // onViewClicked loaded, so the index stays in range.
        typeOptionPV = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                switch (mWhich) {
                    case 1:
                        tvEnterpriseCredentialsType.setText(enterpriseCredentialsTypeList.get(options1).getName());
                        // The label above the enterprise number field follows the chosen name. An
                        // exact match on this text keeps that label, and any other type name
                        // switches the label to the business registration number. isNull later
                        // reads this label to choose its toast.
                        if (enterpriseCredentialsTypeList.get(options1).getName().equals("统一社会信用代码")) {
                            tv_enterprise_credentials_num.setText("统一社会信用代码");
                        } else {
                            tv_enterprise_credentials_num.setText("工商注册号");
                        }
                        break;
                    case 2:
                        tvPersonCredentialsType.setText(credentialsTypeList.get(options1).getName());
                        // The branch uses the id, not the display name. Id 111 shows the
                        // identity-card block and hides the other one. Each of the five other
                        // listed ids shows the other block and renames its number label. An id not
                        // listed here leaves both blocks and the label as they were.
                        int aType = credentialsTypeList.get(options1).getId();
                        switch (aType) {
                            case 111://居民身份证
                                ll_identity_card_type.setVisibility(View.VISIBLE);
                                ll_other_credentials_type.setVisibility(View.GONE);
                                break;

                            case 414://普通护照

                                ll_identity_card_type.setVisibility(View.GONE);
                                ll_other_credentials_type.setVisibility(View.VISIBLE);
                                tv_credentials_num.setText("普通护照编号");

                                break;

                            case 511://台湾居民往来内地通行证

                                ll_identity_card_type.setVisibility(View.GONE);
                                ll_other_credentials_type.setVisibility(View.VISIBLE);
                                tv_credentials_num.setText("台湾居民往来内地通行证编号");
                                break;

                            case 516://港澳居民往来内地通行证

                                ll_identity_card_type.setVisibility(View.GONE);
                                ll_other_credentials_type.setVisibility(View.VISIBLE);
                                tv_credentials_num.setText("港澳居民往来内地通行证编号");

                                break;

                            case 513://往来港澳通信证

                                ll_identity_card_type.setVisibility(View.GONE);
                                ll_other_credentials_type.setVisibility(View.VISIBLE);
                                tv_credentials_num.setText("往来港澳通信证编号");
                                break;


                            case 517://往来台湾通行证

                                ll_identity_card_type.setVisibility(View.GONE);
                                ll_other_credentials_type.setVisibility(View.VISIBLE);
                                tv_credentials_num.setText("往来台湾通行证编号");

                                break;
                        }
                        break;
                    case 3:
                        tvCredentailsValidPeriod.setText(credentialsValidPeriodTypeList.get(options1).getName());
                        break;
                    case 4:
                        tvNationality.setText(ethnicGroupTypeList.get(options1).getName());
                        break;
                    case 5:
                        tvSex.setText(genderTypeList.get(options1).getName());
                        break;
                }
            }
        }).isRestoreItem(true)
                .setOutSideCancelable(true)
                .build();
    }

    @Override
    protected void initData(Context context) {
        // Each builder call replaces one empty default list. The same list objects are later
        // indexed by the picker callback, so a list must not change between opening the picker and
        // selecting a row.
        credentialsTypeList = DataTypeUtils.buildCredentialsTypeDataList(false);
        genderTypeList = DataTypeUtils.buildGenderDataList(false);
        ethnicGroupTypeList = DataTypeUtils.buildEthnicGroupDataList(false);
        enterpriseCredentialsTypeList = DataTypeUtils.buildEnterpriseCredentials(false);
        credentialsValidPeriodTypeList = DataTypeUtils.buildCredentialsValidPeriod(false);
    }

    public HashMap<String, Object> getParams() {
        return null;
    }

    @OnClick({R.id.ll_credentials_end_time, R.id.ll_credentials_start_time, R.id.ll_credentials_valid_period
            , R.id.ll_enterprise_credentials_type, R.id.ll_nationality, R.id.ll_person_credentials_type
            , R.id.ll_sex})
    public void onViewClicked(View view) {
        // Each row sets its routing flag before showing a picker. For the option rows, setPicker
        // is called every time because the one picker may still hold a different field's list.
        switch (view.getId()) {
            case R.id.ll_credentials_end_time:
                // The date rows only switch timePickType. pvTime keeps its configuration, so the
                // start and end rows share the same year-month-day wheels.
                timePickType = TYPE_END_TIME;
                pvTime.show();
                break;
            case R.id.ll_credentials_start_time:
                timePickType = TYPE_START_TIME;
                pvTime.show();
                break;
            case R.id.ll_credentials_valid_period:
                mWhich = 3;
                typeOptionPV.setPicker(credentialsValidPeriodTypeList);
                typeOptionPV.show();
                break;
            case R.id.ll_enterprise_credentials_type:
                mWhich = 1;
                typeOptionPV.setPicker(enterpriseCredentialsTypeList);
                typeOptionPV.show();
                break;
            case R.id.ll_nationality:
                mWhich = 4;
                typeOptionPV.setPicker(ethnicGroupTypeList);
                typeOptionPV.show();
                break;
            case R.id.ll_person_credentials_type:
                mWhich = 2;
                typeOptionPV.setPicker(credentialsTypeList);
                typeOptionPV.show();
                break;
            case R.id.ll_sex:
                mWhich = 5;
                typeOptionPV.setPicker(genderTypeList);
                typeOptionPV.show();
                break;
        }
    }

    /**
     * 判断信息填写是否完整
     */
    public boolean isNull() {
        // Returns true as soon as one required field is empty, after a toast naming it. Checks run
        // top to bottom, so only the first gap is reported, and false is returned only after every
        // applicable check passes. trim() makes a field that holds only whitespace count as empty.
        if (TextUtils.isEmpty(mEtEnterpriseName.getText().toString().trim())) {
            ToastUtil.showNewToast("请输入企业名称");
            return true;
        }
        if (TextUtils.isEmpty(tvEnterpriseCredentialsType.getText().toString().trim())) {
            ToastUtil.showNewToast("请选择法人机构代码证件类型");
            return true;

        }
        if (TextUtils.isEmpty(mEtEnterpriseCredentialsNum.getText().toString().trim())) {
            // The wording of this toast depends on the label the options callback set for the
            // enterprise credential type.
            if (tv_enterprise_credentials_num.getText().toString().equals("统一社会信用代码")) {
                ToastUtil.showNewToast("请输入统一社会信用代码");
            } else {
                ToastUtil.showNewToast("请输入工商注册号");
            }
            return true;
        }
        if (TextUtils.isEmpty(mEtPersonName.getText().toString().trim())) {
            ToastUtil.showNewToast("请输入法人代表姓名");
            return true;
        }
        if (TextUtils.isEmpty(tvPersonCredentialsType.getText().toString().trim())) {
            ToastUtil.showNewToast("请选择法人代表证件类型");
            return true;
        }
        // The representative's checks branch on the exact display text of the chosen credential
        // type. The identity card needs the number, both dates, the validity period and
        // nationality. The date order is not rechecked here because the date picker already
        // refused bad pairs.
        if (tvPersonCredentialsType.getText().toString().equals("居民身份证")) {
            if (TextUtils.isEmpty(mEtPersonCredentialsNum.getText().toString().trim())) {
                ToastUtil.showNewToast("请输入法人身份证号");
                return true;
            } else if (TextUtils.isEmpty(tvCredentialsStartTime.getText().toString().trim())) {
                ToastUtil.showNewToast("请选择证件有效期开始时间");
                return true;
            } else if (TextUtils.isEmpty(tvCredentialsEndTime.getText().toString().trim())) {
                ToastUtil.showNewToast("请选择证件有效期结束时间");
                return true;
            } else if (TextUtils.isEmpty(tvCredentailsValidPeriod.getText().toString().trim())) {
                ToastUtil.showNewToast("请选择证件有效期");
                return true;
            } else if (TextUtils.isEmpty(tvNationality.getText().toString().trim())) {
                ToastUtil.showNewToast("请选择民族");
                return true;
            }
        } else if (tvPersonCredentialsType.getText().toString().equals("普通护照")) {
            if (TextUtils.isEmpty(mTvNation.getText().toString().trim())) {
                ToastUtil.showNewToast("请选择法人代表国家或地区");
                return true;
            } else if (TextUtils.isEmpty(et_card_num.getText().toString().trim())) {
                ToastUtil.showNewToast("请输入普通护照编号");
                return true;
            }
        } else if (tvPersonCredentialsType.getText().toString().equals("往来港澳通行证")) {

            if (TextUtils.isEmpty(mTvNation.getText().toString().trim())) {
                ToastUtil.showNewToast("请选择法人代表国家或地区");
                return true;
            } else if (TextUtils.isEmpty(et_card_num.getText().toString().trim())) {
                ToastUtil.showNewToast("请输入往来港澳通行证编号");
                return true;
            }

        } else if (tvPersonCredentialsType.getText().toString().equals("往来台湾通行证")) {

            if (TextUtils.isEmpty(mTvNation.getText().toString().trim())) {
                ToastUtil.showNewToast("请选择法人代表国家或地区");
                return true;
            } else if (TextUtils.isEmpty(et_card_num.getText().toString().trim())) {
                ToastUtil.showNewToast("请输入往来台湾通行证编号");
                return true;
            }
        } else if (tvPersonCredentialsType.getText().toString().equals("港澳居民往来内地通行证")) {

            if (TextUtils.isEmpty(mTvNation.getText().toString().trim())) {
                ToastUtil.showNewToast("请选择法人代表国家或地区");
                return true;
            } else if (TextUtils.isEmpty(et_card_num.getText().toString().trim())) {
                ToastUtil.showNewToast("请输入港澳居民往来内地通行证编号");
                return true;
            }

        } else if (tvPersonCredentialsType.getText().toString().equals("台湾居民往来大陆通行证")) {
            if (TextUtils.isEmpty(mTvNation.getText().toString().trim())) {
                ToastUtil.showNewToast("请选择法人代表国家或地区");
                return true;
            } else if (TextUtils.isEmpty(et_card_num.getText().toString().trim())) {
                ToastUtil.showNewToast("请输入台湾居民往来大陆通行证编号");
                return true;
            }

        }


        // Sex is required for every credential type, so this check runs after whichever branch
        // above was taken.
        if (TextUtils.isEmpty(tvSex.getText().toString().trim())) {
            ToastUtil.showNewToast("请选择性别");
            return true;
        }
        return false;
    }
}
