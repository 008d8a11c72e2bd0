/*
 * Collects a government institution's details in a form with four text inputs, a start and end
 * date for the credentials' validity, a validity period and a sex. One shared date picker and one
 * shared options picker serve several rows. onViewClicked records which row opened a picker in
 * timePickType or mWhich before showing it, and each picker's single selection callback reads that
 * field to decide which TextView to fill. Date choices are checked so that the start stays
 * strictly before the end. isNull lets the host check that all eight fields have content, and it
 * shows a prompt for the first one that does not.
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

public class AddGovInstitutionInfoFragment extends BaseFragment {

    @BindView(R.id.tv_credentials_start_time)
    TextView tvCredentialsStartTime;
    @BindView(R.id.tv_credentials_end_time)
    TextView tvCredentialsEndTime;
    @BindView(R.id.tv_credentials_valid_period)
    TextView tvCredentailsValidPeriod;
    @BindView(R.id.tv_sex)
    TextView tvSex;

    @BindView(R.id.et_institution_name)
    EditText mEtInstitutionName;
    @BindView(R.id.et_uscc)
    EditText mEtUscc;
    @BindView(R.id.et_person_name)
    EditText mEtPersonName;
    @BindView(R.id.et_person_credentials_num)
    EditText mEtPersonCredentialsNum;
    /**
     * Which row opened typeOptionPV: 3 for the validity period and 5 for sex; any other value
     * makes a selection do nothing.
     */
    private int mWhich;

    private static final int TYPE_START_TIME = 100;
    private static final int TYPE_END_TIME = 101;

    /**
     * Millisecond timestamps of the chosen dates; 0 means that side has not been chosen yet, which
     * turns off the ordering check against it.
     */
    private long startTimeStamp = 0L;
    private long endTimeStamp = 0L;
    private String startTime = "";
    private String endTime = "";
    private TimePickerView pvTime;
    private OptionsPickerView typeOptionPV;
    /**
     * Holds TYPE_START_TIME or TYPE_END_TIME and is set just before pvTime is shown; while it is
     * still 0, a chosen date is ignored.
     */
    private int timePickType;
    /**
     * These start as empty lists so they are never null; initData replaces them.
     */
    private List<DataTypeBean> credentialsTypeList = new ArrayList<>();
    private List<DataTypeBean> genderTypeList = new ArrayList<>();
    private List<DataTypeBean> ethnicGroupTypeList = new ArrayList<>();
    private List<DataTypeBean> enterpriseCredentialsTypeList = new ArrayList<>();
    private List<DataTypeBean> credentialsValidPeriodTypeList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_gov_institution_info;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        initTimePicker();
        initTypeOptionsPV();
    }

    // 初始化时间选择器
    private void initTimePicker() {
        pvTime = TimePickerDialog.initTimePicker(getActivity(),
                new boolean[]{true, true, true, false, false, false},
                new TimePickerDialog.OnTimeSelectedListener() {
                    @Override
                    public void onTimeSelected(Date date) {
                        long selectedTimeStamp = date.getTime();
                        if (timePickType == TYPE_START_TIME) {
                            // Example: with the end already at 2000 ms, choosing a start of 2000
                            // or later shows a toast and keeps the old start, while 1999 is
                            // accepted. If no end has been picked (endTimeStamp 0), any start is
                            // accepted.
                            if ((endTimeStamp > 0) && (selectedTimeStamp >= endTimeStamp)) {
                                ToastUtil.showNewToast("有效期开始时间不能晚于结束时间,请重新选择");
                                return;
                            }
                            // On success the timestamp, the yyyyMMdd text and the visible label
                            // are updated together, so the label always matches the stored value.
                            startTimeStamp = selectedTimeStamp;
                            startTime = TimeRender.timeStamp2String(startTimeStamp, "yyyyMMdd");
                            tvCredentialsStartTime.setText(startTime);
                        } else if (timePickType == TYPE_END_TIME) {
                            // Mirrors the start check: any end at or before the chosen start is
                            // rejected and the previous end stays.
                            if ((startTimeStamp > 0) && (selectedTimeStamp <= startTimeStamp)) {
                                ToastUtil.showNewToast("有效期结束时间不能早于开始时间,请重新选择");
                                return;
                            }
                            endTimeStamp = selectedTimeStamp;
                            endTime = TimeRender.timeStamp2String(endTimeStamp, "yyyyMMdd");
                            tvCredentialsEndTime.setText(endTime);
                        }
                    }
                });
    }

    private void initTypeOptionsPV() {
        //类型选择选择器
        typeOptionPV = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                switch (mWhich) {
                    // 性别
                    case 5:
                        tvSex.setText(genderTypeList.get(options1).getName());
                        break;
                    case 3:
                        tvCredentailsValidPeriod.setText(credentialsValidPeriodTypeList
                                .get(options1).getName());
                        break;
                    default:
                        break;
                }
            }
        }).isRestoreItem(true)
                .setOutSideCancelable(true)
                .build();
    }

    @Override
    protected void initData(Context context) {
        //初始化证件类型数据源
        credentialsTypeList = DataTypeUtils.buildCredentialsTypeDataList(false);
        //初始化性别数据源
        genderTypeList = DataTypeUtils.buildGenderDataList(false);
        //初始化民族数据源
        ethnicGroupTypeList = DataTypeUtils.buildEthnicGroupDataList(false);
        //初始化单位证件类型数据源
        enterpriseCredentialsTypeList = DataTypeUtils.buildEnterpriseCredentials(false);
        //初始化证件有效期数据源
        credentialsValidPeriodTypeList = DataTypeUtils.buildCredentialsValidPeriod(false);
    }

    public HashMap<String, Object> getParams() {
        return null;
    }

    /**
     * 检查必填项是否为空，为空时提示
     *
     * @return 有必填项为空时返回 true
     */
    public boolean isNull() {
        // Checks run in form order and stop at the first empty field, so only one prompt appears
        // per call. trim makes input that is only whitespace count as empty. The method returns
        // false only when all eight fields have text.
        if (TextUtils.isEmpty(mEtInstitutionName.getText().toString().trim())) {
            ToastUtil.showNewToast("请输入事业单位名称");
            return true;
        }
        if (TextUtils.isEmpty(mEtUscc.getText().toString().trim())) {
            ToastUtil.showNewToast("请输入统一社会信用代码");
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

        // The date and option labels get text only from the picker callbacks, so these checks
        // confirm that a selection was actually made.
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
        return false;
    }

    @OnClick({R.id.ll_credentials_start_time, R.id.ll_credentials_end_time,
            R.id.ll_credentials_valid_period, R.id.ll_sex})
    public void onViewClicked(View view) {
        // Each case sets its selector field before calling show, because the picker callbacks fire
        // later and read that field to route the result.
        switch (view.getId()) {

            case R.id.ll_credentials_start_time:
                timePickType = TYPE_START_TIME;
                pvTime.show();

                break;
            case R.id.ll_credentials_end_time:
                timePickType = TYPE_END_TIME;
                pvTime.show();

                break;
            case R.id.ll_credentials_valid_period:
                mWhich = 3;
                // setPicker runs on every click because the one options picker alternates between
                // two lists.
                typeOptionPV.setPicker(credentialsValidPeriodTypeList);
                typeOptionPV.show();
                break;
            case R.id.ll_sex:
                mWhich = 5;
                typeOptionPV.setPicker(genderTypeList);
                typeOptionPV.show();
                break;
            default:
                break;
        }
    }

}
