/*
 * Builds a bottom-anchored time picker dialog from the pickerview library and returns it unshown.
 * A confirmed choice is handed to the caller's OnTimeSelectedListener as a Date.
 */
package com.solrino.tianmen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.solrino.tianmen.R;

import java.util.Date;

public class TimePickerDialog {
	/**
	 * A null type enables all six picker fields. The listener must be non-null, because it is
	 * called without a check when the user confirms.
	 */
	public static TimePickerView initTimePicker(Context context, boolean[] type, final OnTimeSelectedListener onTimeSelectedListener) {
		final TimePickerBuilder builder = new TimePickerBuilder(context, new OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				onTimeSelectedListener.onTimeSelected(date);
			}
		});
		// Scrolling through values reports nothing; only confirmation reaches the caller.
		builder.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
			@Override
			public void onTimeSelectChanged(Date date) {
			}
		});
		if (type == null) {
			builder.setType(new boolean[]{true, true, true, true, true, true});
		} else {
			builder.setType(type);
		}
		// Dialog mode makes the built picker own a Dialog, which the window setup below styles.
		builder.isDialog(true);
		final TimePickerView pickerView = builder.build();
		Dialog mDialog = pickerView.getDialog();
		// Without a dialog the picker is returned with its default layout and window.
		if (mDialog != null) {
			// Stretches the picker container to full width with no side margins and pins it to the
			// bottom edge.
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
			params.leftMargin = 0;
			params.rightMargin = 0;
			pickerView.getDialogContainerLayout().setLayoutParams(params);
			final Window dialogWin = mDialog.getWindow();
			if (dialogWin != null) {
				// 去除默认动画加载SDK中dialog动画
				dialogWin.setWindowAnimations(R.style.picker_view_slide_anim);
				// 设置显示位置
				dialogWin.setGravity(Gravity.BOTTOM);
			}
		}
		// The caller must call show on the returned view.
		return pickerView;
	}

	public interface OnTimeSelectedListener {
		void onTimeSelected(Date date);
	}
}
