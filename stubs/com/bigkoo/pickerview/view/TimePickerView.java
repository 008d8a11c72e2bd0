// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), written for this project.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * A time picker: the wheels of a WheelTime under the cancel/submit bar.
 */
public class TimePickerView extends BasePickerView {

    private WheelTime wheelTime;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        LinearLayout timePicker = initViews("timepicker");
        wheelTime = new WheelTime(timePicker, mPickerOptions.type);
        if (mPickerOptions.timeSelectChangeListener != null) {
            wheelTime.setSelectChangeCallback(() -> {
                Date date = parseTime();
                if (date != null) {
                    mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(date);
                }
            });
        }
        setTime();
    }

    /** Moves the wheels to date. */
    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        setTime();
    }

    private void setTime() {
        Calendar c = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        wheelTime.setPicker(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
    }

    private Date parseTime() {
        try {
            return WheelTime.dateFormat.parse(wheelTime.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Hands the wheels' time to the OnTimeSelectListener, as the submit button does. */
    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Date date = parseTime();
            if (date != null) {
                mPickerOptions.timeSelectListener.onTimeSelect(date, null);
            }
        }
    }
}
