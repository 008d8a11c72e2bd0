// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), written for this project.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The year, month, day, hours, minutes and seconds wheels (framework NumberPickers) in a row;
 * type says which of them are shown.
 */
public class WheelTime {

    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[][] RANGES = {{START_YEAR, END_YEAR}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};

    private final View view;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private Runnable selectChangeCallback;

    public WheelTime(View view, boolean[] type) {
        this.view = view;
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = new NumberPicker(view.getContext());
            wheel.setMinValue(RANGES[i][0]);
            wheel.setMaxValue(RANGES[i][1]);
            final String unit = UNITS[i];
            wheel.setFormatter(value -> value + unit);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setVisibility(type != null && i < type.length && type[i] ? View.VISIBLE : View.GONE);
            final boolean affectsDays = i < 2;
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                if (affectsDays) {
                    updateDays();
                }
                if (selectChangeCallback != null) {
                    selectChangeCallback.run();
                }
            });
            ((ViewGroup) view).addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
    }

    void setSelectChangeCallback(Runnable callback) {
        selectChangeCallback = callback;
    }

    /** month counts from 0, as in Calendar. */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        wheels[0].setValue(year);
        wheels[1].setValue(month + 1);
        updateDays();
        wheels[2].setValue(day);
        wheels[3].setValue(h);
        wheels[4].setValue(m);
        wheels[5].setValue(s);
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The wheels' time in the form dateFormat parses. */
    public String getTime() {
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", wheels[0].getValue(), wheels[1].getValue(),
                wheels[2].getValue(), wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
    }

    public View getView() {
        return view;
    }
}
