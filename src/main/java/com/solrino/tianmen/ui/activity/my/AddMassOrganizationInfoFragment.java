/*
 * Collects a social organisation's name and credit code and its legal representative's details.
 * One shared date picker serves the validity start and end, and one shared option picker serves
 * document type, validity period, ethnic group and sex. onViewClicked records which field is being
 * edited in timePickType or mWhich, loads the matching list and shows the picker, and the picker
 * callbacks read that same field to decide where the choice goes. initData fills the option lists
 * from DataTypeUtils. isNull checks the form in a fixed order and shows a toast for the first gap,
 * and the fields it requires depend on the chosen document type.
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

public class AddMassOrganizationInfoFragment extends BaseFragment {

    @BindView(R.id.tv_person_credentials_type)
    TextView tvPersonCredentialsType;//法人代表证件类型
    @BindView(R.id.tv_nationality)
    TextView tvNationality;//法人代表民族
    @BindView(R.id.tv_nation)
    TextView mTvNation;//法人代表国家或地区
    @BindView(R.id.tv_sex)
    TextView tvSex;//法人代表性别
    @BindView(R.id.tv_credentials_start_time)
    TextView tvCredentialsStartTime;//法人代表证件有效起始日期
    @BindView(R.id.tv_credentials_end_time)
    TextView tvCredentialsEndTime;//法人代表证件有效结束日期
    @BindView(R.id.tv_credentials_valid_period)
    TextView tvCredentailsValidPeriod;//证件有效期
    @BindView(R.id.et_organization_name)
    EditText mEtOrganizationName;//社会组织名称
    @BindView(R.id.et_uscc)
    EditText mEtUscc;//统一社会信用代码
    @BindView(R.id.et_person_name)
    EditText mEtPersonName;//法人代表姓名
    @BindView(R.id.et_person_credentials_num)
    EditText mEtPersonCredentialsNum;//法人代表身份证号
    /**
     * Visible only after the identity-card type is picked; the other-document panel below is
     * hidden then, and the two swap for each other listed type.
     */
    @BindView(R.id.ll_identity_card_type)
    LinearLayout ll_identity_card_type;
    @BindView(R.id.ll_other_credentials_type)
    LinearLayout ll_other_credentials_type;
    @BindView(R.id.et_card_number)
    EditText et_card_num;
    /**
     * Caption for the other-document number, relabelled with the chosen document's name whenever
     * the type changes.
     */
    @BindView(R.id.tv_credentials_num)
    TextView tv_credentials_num;

    /**
     * Values for timePickType that tell the shared date callback whether a pick is the validity
     * start or the validity end.
     */
    private static final int TYPE_START_TIME = 100;
    private static final int TYPE_END_TIME = 101;
    private TimePickerView pvTime;
    private int timePickType;
    private OptionsPickerView typeOptionPV;
    /**
     * Field the option picker is filling: 2 document type, 3 validity period, 4 ethnic group, 5
     * sex. It is set before each show and read in the select callback.
     */
    private int mWhich;

    /**
     * Zero means no date has been chosen yet, and it turns off the ordering check against this
     * bound.
     */
    private long startTimeStamp = 0;//有效期开始时间戳
    private long endTimeStamp = 0;//有效期结束时间戳
    private String startTime = "";//和startTimeStamp对应
    private String endTime = "";//和endTimeStamp对应

    //下拉选择的type List
    private List<DataTypeBean> credentialsTypeList = new ArrayList<>();//证件类型
    /**
     * Each list starts empty and is replaced in initData. onViewClicked passes a list's current
     * value to setPicker at click time, so the picker shows the replaced list and not the empty
     * initial one.
     */
    private List<DataTypeBean> genderTypeList = new ArrayList<>();//性别
    private List<DataTypeBean> ethnicGroupTypeList = new ArrayList<>();//民族
    private List<DataTypeBean> enterpriseCredentialsTypeList = new ArrayList<>();//企业证件类型
    private List<DataTypeBean> credentialsValidPeriodTypeList = new ArrayList<>();//证件有效期类型


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_mass_organization_info;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Both pickers are built once here and reused for every field they serve.
        initTimePicker();
        initTypeOptionsPV();
    }


    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        //时间选择器.开始时间和结束时间共用一个
        pvTime = TimePickerDialog.initTimePicker(getActivity(), new boolean[]{true, true, true, false, false, false},
                new TimePickerDialog.OnTimeSelectedListener() {
                    @Override
                    public void onTimeSelected(Date date) {//选中事件回调
                        // Millisecond value of the picked date, compared with the other bound
                        // before it is stored.
                        long tempTimeStamp = date.getTime();
                        // A start equal to or after a chosen end is rejected with a toast and
                        // nothing is stored; the end branch rejects equal or earlier values, so
                        // start and end can never share a timestamp.
                        if (timePickType == TYPE_START_TIME) {
                            //校验
                            if (endTimeStamp > 0 && tempTimeStamp >= endTimeStamp) {
                                ToastUtil.showNewToast("有效期开始时间不能晚于结束时间,请重新选择");
                                return;
                            }
                            startTimeStamp = tempTimeStamp;
                            // Stored as yyyyMMdd text in startTime alongside the timestamp, and
                            // shown in the start field.
                            startTime = TimeRender.timeStamp2String(startTimeStamp, "yyyyMMdd");//开始时间的字符串
                            //赋值
                            tvCredentialsStartTime.setText(startTime);
                        } else if (timePickType == TYPE_END_TIME) {
                            //校验
                            if (startTimeStamp > 0 && tempTimeStamp <= startTimeStamp) {
                                ToastUtil.showNewToast("有效期结束时间不能早于开始时间,请重新选择");
                                return;
                            }
                            endTimeStamp = tempTimeStamp;
                            endTime = TimeRender.timeStamp2String(endTimeStamp, "yyyyMMdd");//结束时间的字符串
                            //赋值
                            tvCredentialsEndTime.setText(endTime);
                        }
                    }
                });

    }

    /**
     * 证件类型/民族/性别/有效期类型选择器
     */
    private void initTypeOptionsPV() {
        // The same instance serves four fields; its item list is swapped by setPicker before each
        // show.
        typeOptionPV = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes whichever list onViewClicked last passed to setPicker, so
                // mWhich and that list must be set together or the index is read from the wrong
                // list.
                switch (mWhich) {
                    case 2://法人代表证件类型
                        tvPersonCredentialsType.setText(credentialsTypeList.get(options1).getName());
                        // The numeric id, not the name, chooses the panel. The identity-card id
                        // shows the identity panel, the five other listed ids show the
                        // other-document panel with a matching caption, and an unlisted id leaves
                        // both panels as they were.
                        switch (credentialsTypeList.get(options1).getId()) {
                            case 111://居民身份证
                                ll_identity_card_type.setVisibility(View.VISIBLE);
                                ll_other_credentials_type.setVisibility(View.GONE);
                                break;
                            case 511://台湾居民往来大陆通行证
                                ll_identity_card_type.setVisibility(View.GONE);
                                ll_other_credentials_type.setVisibility(View.VISIBLE);
                                tv_credentials_num.setText("台湾居民往来内地通行证编号");
                                break;
                            case 516://港澳居民往来内地通行证
                                ll_identity_card_type.setVisibility(View.GONE);
                                ll_other_credentials_type.setVisibility(View.VISIBLE);
                                tv_credentials_num.setText("港澳居民往来内地通行证编号");
                                break;
                            case 513://往来港澳通行证
                                ll_identity_card_type.setVisibility(View.GONE);
                                ll_other_credentials_type.setVisibility(View.VISIBLE);
                                tv_credentials_num.setText("往来港澳通信证编号");
                                break;
                            case 414://普通护照
                                ll_identity_card_type.setVisibility(View.GONE);
                                ll_other_credentials_type.setVisibility(View.VISIBLE);
                                tv_credentials_num.setText("普通护照编号");
                                break;
                            case 517://往来台湾通行证
                                ll_identity_card_type.setVisibility(View.GONE);
                                ll_other_credentials_type.setVisibility(View.VISIBLE);
                                tv_credentials_num.setText("往来台湾通行证编号");
                                break;
                        }
                        break;
                    case 3://证件有效期
                        tvCredentailsValidPeriod.setText(credentialsValidPeriodTypeList.get(options1).getName());
                        break;
                    case 4://法人代表民族
                        tvNationality.setText(ethnicGroupTypeList.get(options1).getName());
                        break;

                    case 5://法人代表性别
                        tvSex.setText(genderTypeList.get(options1).getName());
                        break;
                }
            }
        })
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .setOutSideCancelable(true)//点击外部dismiss default true
                .build();

    }

    @Override
    protected void initData(Context context) {

        // Each list is built with the same false argument. The lists feed the pickers, and through
        // the names they put on screen they also feed the type branches in isNull.
        credentialsTypeList = DataTypeUtils.buildCredentialsTypeDataList(false);//证件类型
        genderTypeList = DataTypeUtils.buildGenderDataList(false);//性别
        ethnicGroupTypeList = DataTypeUtils.buildEthnicGroupDataList(false);//民族
        enterpriseCredentialsTypeList = DataTypeUtils.buildEnterpriseCredentials(false);//企业证件类型
        credentialsValidPeriodTypeList = DataTypeUtils.buildCredentialsValidPeriod(false);//有效期类型
    }

    @OnClick({R.id.ll_credentials_end_time, R.id.ll_credentials_start_time
            , R.id.ll_credentials_valid_period, R.id.ll_nationality, R.id.ll_person_credentials_type
            , R.id.ll_sex})
    public void onViewClicked(View view) {
        // Each case sets the mode before show(), because the callbacks fire later and read the
        // mode only then.
        switch (view.getId()) {
            //有效期结束时间
            case R.id.ll_credentials_end_time:
                timePickType = TYPE_END_TIME;
                pvTime.show();
                break;
            //有效期开始时间
            case R.id.ll_credentials_start_time:
                timePickType = TYPE_START_TIME;
                pvTime.show();
                break;
            //证件有效期
            case R.id.ll_credentials_valid_period:
                mWhich = 3;
                typeOptionPV.setPicker(credentialsValidPeriodTypeList);
                typeOptionPV.show();
                break;
            //民族
            case R.id.ll_nationality:
                mWhich = 4;
                typeOptionPV.setPicker(ethnicGroupTypeList);
                typeOptionPV.show();
                break;
            //法人代表证件类型
            case R.id.ll_person_credentials_type:
                mWhich = 2;
                typeOptionPV.setPicker(credentialsTypeList);
                typeOptionPV.show();
                break;
            //性别
            case R.id.ll_sex:
                mWhich = 5;
                typeOptionPV.setPicker(genderTypeList);
                typeOptionPV.show();
                break;
        }
    }

    public HashMap<String, Object> getParams() {
        return null;
    }

    /**
     * Returns true when something is missing, after a toast naming the first gap; false means
     * every field the chosen type requires is filled. The checks run top-down: organisation name,
     * credit code, representative name, document type, then the type-specific fields, then sex.
     */
    public boolean isNull() {
        if (TextUtils.isEmpty(mEtOrganizationName.getText().toString().trim())) {
            ToastUtil.showNewToast("请输入社会组织名称");
            return true;
        } else if (TextUtils.isEmpty(mEtUscc.getText().toString().trim())) {
            ToastUtil.showNewToast("请输入统一社会信用代码");
            return true;
        } else if (TextUtils.isEmpty(mEtPersonName.getText().toString().trim())) {
            ToastUtil.showNewToast("请输入法人代表姓名");
            return true;
        } else if (TextUtils.isEmpty(tvPersonCredentialsType.getText().toString().trim())) {
            ToastUtil.showNewToast("请选择法人代表证件类型");
            return true;

        } else if (tvPersonCredentialsType.getText().toString().equals("居民身份证")) {
            // For the identity card the order is ID number, validity start, validity end, validity
            // period, then ethnic group.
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
            // Each non-identity type follows one pattern: nation or region first, then the
            // document number in et_card_num.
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
        // Sex is required for every document type and is checked only when no earlier check
        // failed. For example, an identity card with all its own fields filled but no sex picked
        // returns true with the sex toast.
        if (TextUtils.isEmpty(tvSex.getText().toString().trim())) {
            ToastUtil.showNewToast("请选择性别");
            return true;
        }
        return false;
    }

}
