/*
 * Builds a bottom-anchored date-time picker dialog that records a start time and an end time from
 * one set of wheels. initTimePicker configures the library builder, inserts a start/end tab row
 * into the picker layout and reads the picker's private WheelTime by reflection. saveTime later
 * reads that wheel and writes startTime or endTime according to status. On confirm, the current
 * wheel value is saved, the pair is checked, and both dates go to the caller's
 * OnTimeSelectedListener. initTimePicker must run before saveTime, because saveTime reads the
 * wheelTime field that initTimePicker fills.
 */
package com.solrino.tianmen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.view.WheelTime;
import com.solrino.tianmen.R;
import com.solrino.tianmen.utils.DensityUtil;
import com.solrino.tianmen.utils.TReflectionUtils;
import com.solrino.tianmen.utils.ToastUtil;

import java.text.ParseException;
import java.util.Date;

public class DurationPickerDialog {
    /**
     * Decides which field saveTime writes; it is public, and this object is passed to both tab
     * click listeners.
     */
    public int status = 0; // 0. Selecting time start_time, 1. Selecting time end_time
    public Date startTime;
    public Date endTime;
    private WheelTime wheelTime;
    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
    /**
     * 初始化 TimePicker
     * @param context     context
     * @param timeType    Time data format
     */
    public TimePickerView initTimePicker(Context context, boolean[] timeType, OnTimeSelectedListener onTimeSelectedListener) {

        TimePickerBuilder builder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stores the value currently on the wheels into whichever field status points at
                // before validating, so the last-scrolled value is not lost.
                saveTime();
                if(endTime == null){
                    ToastUtil.showToast("没有选择到期时间");
                } else if(endTime.getTime() < startTime.getTime()){
                    ToastUtil.showToast("结束时间应大于开始时间");
                    endTime = null;
                }
                onTimeSelectedListener.onTimeSelected(startTime,endTime);
            }
        });
        builder.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        });
        // Null means all six wheel columns are shown.
        if (timeType == null) {
            builder.setType(new boolean[]{true, true, true, true, true, true});
        } else {
            builder.setType(timeType);
        }
        // 属性设置
        builder.isDialog(true);
        builder.setCancelColor(Color.parseColor("#ffb624"));
        builder.setSubmitColor(Color.parseColor("#ffb624"));

        //创建Dialog
        TimePickerView pickerView = builder.build();
        // The tab row goes into the parent of the wheel layout at index 1, just after its first
        // child, with a fixed height of 50dp.
        LinearLayout timePicker = (LinearLayout) pickerView.getDialogContainerLayout().findViewById(R.id.timepicker).getParent();
        final View tab = LayoutInflater.from(context).inflate(R.layout.start_end_time_tab,null,false);
        tab.findViewById(R.id.start_time).setOnClickListener(new StartTimeClickListener(this, tab, pickerView));
        tab.findViewById(R.id.end_time).setOnClickListener(new EndTimeClickListener(this, tab, pickerView));
        timePicker.addView(tab,1,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 50f)));

        try {
            // The library keeps its WheelTime private, and reading it here is what lets saveTime
            // query the wheels' current value. If the lookup fails, only a stack trace is printed
            // and wheelTime stays unset.
            wheelTime = (WheelTime) TReflectionUtils.getPrivateField(pickerView,"wheelTime");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {
            // Full width with no side margins, pinned to the bottom of the dialog window.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                //修改动画样式
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);

            }

        }


        return pickerView;
    }

    public void saveTime(){
        Date timeDate = null;
        try {
            // getTime returns the wheels as text in WheelTime.dateFormat, and parsing it back with
            // the same format gives a Date. On a parse failure neither field changes.
            timeDate = WheelTime.dateFormat.parse(wheelTime.getTime());
            if(status==0){
                this.startTime = timeDate;
            }else{
                this.endTime = timeDate;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    public interface OnTimeSelectedListener{
        void onTimeSelected(Date start, Date end);
    }
}
