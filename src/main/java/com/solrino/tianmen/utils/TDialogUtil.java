/*
 * Picker dialogs for form fields: a single-choice list, a date picker and a start–end duration
 * picker. Each one starts from the text passed as current, lets the user choose, and writes the
 * formatted result into the clicked view. That view must be a TextView, or the cast fails when the
 * choice arrives. Every format and parse uses a new SimpleDateFormat, so no formatter is shared
 * between calls.
 */
package com.solrino.tianmen.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.solrino.tianmen.dialog.DurationPickerDialog;
import com.solrino.tianmen.dialog.TextSelectDialog;
import com.solrino.tianmen.dialog.TimePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 证件表单里的选择弹窗：选中的结果写回被点击的 TextView
 */
public class TDialogUtil {

    /**
     * This is the format showTimePicker writes, and the one it expects back when reopened.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    /**
     * Each half of a duration uses this format. It contains no dash, so splitting a well-formed
     * value on DURATION_SEPARATOR gives exactly two parts.
     */
    private static final String DURATION_PATTERN = "yyyy.MM.dd";
    private static final String DURATION_SEPARATOR = "-";

    /**
     * Receives the chosen text and its index in the data array.
     */
    public interface SingleDialogCallBack {
        void onSingleCall(String s, int index);
    }

    /**
     * 单选列表，选中项写入 view
     */
    public static void showSingleDialog(Activity activity, String[] data, final View view, String current) {
        // Delegates to the callback form, so the list and selection handling live in one place.
        showSingleDialog(activity, data, new SingleDialogCallBack() {
            @Override
            public void onSingleCall(String s, int index) {
                ((TextView) view).setText(s);
            }
        });
    }

    /**
     * 单选列表，选中项交给回调
     */
    public static void showSingleDialog(Activity activity, String[] data, final SingleDialogCallBack callBack) {
        // Arrays.asList wraps the caller's array instead of copying it.
        TextSelectDialog dialog = new TextSelectDialog(activity, Arrays.asList(data));
        dialog.setOnItemSelectListener(new TextSelectDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(int which, String text) {
                // The listener's (index, text) order is swapped to the callback's (text, index).
                callBack.onSingleCall(text, which);
            }
        });
        dialog.show();
    }

    /**
     * 年月日选择，从 view 当前的日期开始，选中后写回 yyyy-MM-dd
     */
    public static void showTimePicker(Activity activity, final View view, String current) {
        // The six flags are passed straight through, with the first three on and the last three
        // off, which matches a year-month-day picker.
        TimePickerView pickerView = TimePickerDialog.initTimePicker(activity, new boolean[]{true, true, true, false, false, false},
                new TimePickerDialog.OnTimeSelectedListener() {
                    @Override
                    public void onTimeSelected(Date date) {
                        ((TextView) view).setText(format(date, DATE_PATTERN));
                    }
                });
        // An empty or unparsable current value leaves the picker on its own default date.
        Date date = parse(current, DATE_PATTERN);
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            pickerView.setDate(calendar);
        }
        pickerView.show();
    }

    /**
     * 有效期选择（开始、结束两个日期），写回 yyyy.MM.dd-yyyy.MM.dd；没选到合法的结束日期时不改 view
     */
    public static void showDurationPicker(Activity activity, final View view, String current) {
        DurationPickerDialog durationDialog = new DurationPickerDialog();
        TimePickerView pickerView = durationDialog.initTimePicker(activity, new boolean[]{true, true, true, false, false, false},
                new DurationPickerDialog.OnTimeSelectedListener() {
                    @Override
                    public void onTimeSelected(Date start, Date end) {
                        if (start != null && end != null) {
                            ((TextView) view).setText(format(start, DURATION_PATTERN) + DURATION_SEPARATOR + format(end, DURATION_PATTERN));
                        }
                    }
                });
        if (!TextUtils.isEmpty(current)) {
            String[] parts = current.split(DURATION_SEPARATOR);
            // Only a value with exactly one separator is used. A value whose halves were written
            // as yyyy-MM-dd would split into more parts and be ignored. A half that fails to parse
            // is stored as null.
            if (parts.length == 2) {
                durationDialog.setStartTime(parse(parts[0], DURATION_PATTERN));
                durationDialog.setEndTime(parse(parts[1], DURATION_PATTERN));
            }
        }
        // The picker opens on the start date when one was parsed.
        if (durationDialog.getStartTime() != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(durationDialog.getStartTime());
            pickerView.setDate(calendar);
        }
        pickerView.show();
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        // Strict parsing rejects out-of-range fields such as month 13 or day 32 instead of rolling
        // them into the next month or year.
        format.setLenient(false);
        try {
            // Spaces at either end, such as those around the separator, are trimmed before
            // parsing.
            return format.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
