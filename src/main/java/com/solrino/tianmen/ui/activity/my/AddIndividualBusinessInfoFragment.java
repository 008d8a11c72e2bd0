/*
 * Collects an individual business's registration details: the business name, its credit or
 * registration number, the legal representative's name and ID number, the ID validity start and
 * end dates, the validity period and sex. One date picker and one options picker are built in
 * initView and shared between several fields. The timePickType and mWhich fields are set in
 * onViewClicked just before a picker is shown, and they tell the picker callbacks which label to
 * fill. initData loads the choice lists that the options picker displays. AddLegalPersonActivity
 * calls isNull to check the form before submitting, and isNull reports the first gap with a toast.
 */
package com.solrino.tianmen.ui.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

/**
 * @desc: 个体工商信息填写
 */
public class AddIndividualBusinessInfoFragment extends BaseFragment {

    /**
     * The form inputs and labels below are injected by the binding class when the fragment's view
     * is bound. They are null before binding and after unbind, so the methods here must only run
     * while the view exists.
     */
    @BindView(R.id.et_ib_name)
    EditText mEtIbName;
    @BindView(R.id.et_uscc)
    EditText mEtUscc;
    @BindView(R.id.et_person_name)
    EditText mEtPersonName;
    @BindView(R.id.et_person_credentials_num)
    EditText mEtPersonCredentialsNum;
    @BindView(R.id.tv_credentials_start_time)
    TextView tvCredentialsStartTime;
    @BindView(R.id.tv_credentials_end_time)
    TextView tvCredentialsEndTime;
    @BindView(R.id.tv_enterprise_credentials_type)
    TextView tvEnterpriseCredentialsType;
    @BindView(R.id.tv_credentials_valid_period)
    TextView tvCredentailsValidPeriod;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    /**
     * Its text switches between the unified social credit code caption and the business
     * registration number caption when an enterprise credential type is picked. isNull reads it
     * back to choose its prompt.
     */
    @BindView(R.id.tv_credentials_num)
    TextView tv_credentials_num;

    /**
     * Values for timePickType, which tell the shared date callback whether a pick sets the start
     * or the end of the ID validity range.
     */
    private static final int TYPE_START_TIME = 100;
    private static final int TYPE_END_TIME = 101;
    private TimePickerView pvTime;
    /**
     * Set to TYPE_START_TIME or TYPE_END_TIME in onViewClicked right before pvTime is shown. It
     * stays 0 until then, and a pick made while it is 0 matches neither branch and is ignored.
     */
    private int timePickType;
    private OptionsPickerView typeOptionPV;
    /**
     * Selects which list and label the options picker callback uses: 1 for enterprise credential
     * type, 3 for validity period and 5 for sex. Any other value makes a pick do nothing.
     */
    private int mWhich;
    /**
     * Epoch milliseconds of the chosen dates. A value of 0 means no date has been chosen yet and
     * turns off the ordering check against that end.
     */
    private long startTimeStamp = 0;
    private long endTimeStamp = 0;
    /**
     * 日期格式为yyyyMMdd
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * initData fills these with fresh lists. onViewClicked hands the picker whichever list the
     * field holds at click time, so the reassignment is seen.
     */
    private List<DataTypeBean> credentialsTypeList = new ArrayList<>();
    private List<DataTypeBean> genderTypeList = new ArrayList<>();
    private List<DataTypeBean> ethnicGroupTypeList = new ArrayList<>();
    private List<DataTypeBean> enterpriseCredentialsTypeList = new ArrayList<>();
    private List<DataTypeBean> credentialsValidPeriodTypeList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_individual_business_info;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Both pickers must exist before onViewClicked can show them.
        initTimePicker();
        initTypeOptionsPV();
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        //控制时间显示的格式
        boolean[] type = new boolean[]{true, true, true, false, false, false};
        pvTime = TimePickerDialog.initTimePicker(getActivity(), type, new TimePickerDialog.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(Date date) {
                long timeStamp = date.getTime();
                // The same callback serves both date labels, so timePickType decides which end is
                // written.
                if (timePickType == TYPE_START_TIME) {
                    //有效期开始时间不能晚于结束时间
                    if (endTimeStamp > 0 && timeStamp >= endTimeStamp) {
                        // A rejected pick leaves the previous start value, timestamp and label
                        // unchanged. For example, with endTimeStamp at 1000, a pick of 1000 or
                        // later is refused, while 999 is stored.
                        ToastUtil.showNewToast("有效期开始时间不能晚于结束时间,请重新选择");
                        return;
                    }
                    startTimeStamp = timeStamp;
                    // The yyyyMMdd string is what the label shows and what isNull later checks for
                    // emptiness.
                    startTime = TimeRender.timeStamp2String(startTimeStamp, "yyyyMMdd");
                    tvCredentialsStartTime.setText(startTime);
                } else if (timePickType == TYPE_END_TIME) {
                    //有效期结束时间不能早于开始时间
                    if (startTimeStamp > 0 && timeStamp <= startTimeStamp) {
                        // Mirrors the start check: with startTimeStamp at 1000, an end of 1000 or
                        // earlier is refused, so equal dates are refused on either side.
                        ToastUtil.showNewToast("有效期结束时间不能早于开始时间,请重新选择");
                        return;
                    }
                    endTimeStamp = timeStamp;
                    endTime = TimeRender.timeStamp2String(endTimeStamp, "yyyyMMdd");
                    tvCredentialsEndTime.setText(endTime);
                }
            }
        });
    }

    /**
     * 初始化类型选择器
     */
    private void initTypeOptionsPV() {
        //选项选择器
        typeOptionPV = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes the list most recently passed to setPicker in onViewClicked,
                // which is the list matching mWhich.
                switch (mWhich) {
                    case 1:
                        tvEnterpriseCredentialsType.setText(enterpriseCredentialsTypeList.get(options1).getName());
                        //统一社会信用代码
                        if (enterpriseCredentialsTypeList.get(options1).getName().equals("统一社会信用代码")) {
                            tv_credentials_num.setText("统一社会信用代码");
                        } else {
                            tv_credentials_num.setText("工商注册号");
                        }
                        break;
                    case 3:
                        tvCredentailsValidPeriod.setText(credentialsValidPeriodTypeList.get(options1).getName());
                        break;
                    case 5:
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
        //初始化数据
        credentialsTypeList = DataTypeUtils.buildCredentialsTypeDataList(false);
        genderTypeList = DataTypeUtils.buildGenderDataList(false);
        ethnicGroupTypeList = DataTypeUtils.buildEthnicGroupDataList(false);
        enterpriseCredentialsTypeList = DataTypeUtils.buildEnterpriseCredentials(false);
        credentialsValidPeriodTypeList = DataTypeUtils.buildCredentialsValidPeriod(false);
    }

    public HashMap<String, Object> getParams() {
        return null;
    }

    /**
     * 判空方法
     */
    public boolean isNull() {

        // Checks run in form order and stop at the first empty field, so the user sees exactly one
        // prompt per call. Trimming means input made only of whitespace counts as empty.
        if (TextUtils.isEmpty(mEtIbName.getText().toString().trim())) {
            ToastUtil.showNewToast("请输入个体工商户名称");
            return true;
        }
        if (TextUtils.isEmpty(mEtUscc.getText().toString().trim())) {
            // The prompt names whichever number the label currently asks for, so it follows the
            // last enterprise credential type pick.
            if (tv_credentials_num.getText().toString().equals("统一社会信用代码")) {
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
        if (TextUtils.isEmpty(mEtPersonCredentialsNum.getText().toString().trim())) {
            ToastUtil.showNewToast("请输入法人身份证号");
            return true;
        }
        // Date labels are only written by the time picker callback after the ordering check
        // passes, so a non-empty label here means a date was accepted.
        if (TextUtils.isEmpty(tvCredentialsStartTime.getText().toString().trim())) {
            ToastUtil.showNewToast("请选择证件有效期开始时间");
            return true;
        }
        if (TextUtils.isEmpty(tvCredentialsEndTime.getText().toString().trim())) {
            ToastUtil.showNewToast("请选择证件有效期结束时间");
            return true;
        }
        if (TextUtils.isEmpty(tvCredentailsValidPeriod.getText().toString().trim())) {
            ToastUtil.showNewToast("请选择证件有效期");
            return true;
        }
        if (TextUtils.isEmpty(tvSex.getText().toString().trim())) {
            ToastUtil.showNewToast("请选择性别");
            return true;
        }

        // false means every checked field has content, and AddLegalPersonActivity treats that as
        // ready to submit.
        return false;
    }


    /**
     * All five rows share this handler. Each branch sets the selector field before show so the
     * picker callback knows its target.
     */
    @OnClick({R.id.ll_credentials_start_time, R.id.ll_credentials_end_time, R.id.ll_enterprise_credentials_type, R.id.ll_credentials_valid_period, R.id.ll_sex})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ll_credentials_start_time) {
            this.timePickType = TYPE_START_TIME;
            pvTime.show();
        } else if (i == R.id.ll_credentials_end_time) {
            this.timePickType = TYPE_END_TIME;
            pvTime.show();
        } else if (i == R.id.ll_enterprise_credentials_type) {
            this.mWhich = 1;
            // setPicker is called on every open because one picker is shared by three lists.
            // Without it the picker would keep showing the previous list, and options1 would index
            // a list that does not match mWhich.
            this.typeOptionPV.setPicker(enterpriseCredentialsTypeList);
            this.typeOptionPV.show();
        } else if (i == R.id.ll_credentials_valid_period) {
            this.mWhich = 3;
            this.typeOptionPV.setPicker(credentialsValidPeriodTypeList);
            this.typeOptionPV.show();
        } else if (i == R.id.ll_sex) {
            this.mWhich = 5;
            this.typeOptionPV.setPicker(genderTypeList);
            this.typeOptionPV.show();
        }
    }

}
