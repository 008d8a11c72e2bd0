/*
 * Binds UserInfoModDialog's views. It stores the input field on the dialog and routes both clear
 * and sure clicks to onViewClicked through debouncing listeners. unbind reverses this and may only
 * run once.
 */
package com.solrino.tianmen.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;

public class UserInfoModDialog_ViewBinding implements Unbinder {
	private UserInfoModDialog target;

	private View viewInputClear;
	private View viewSure;

	@UiThread
	public UserInfoModDialog_ViewBinding(UserInfoModDialog target) {
		// Looks views up from the window's decor view, which holds the content set in onCreate.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public UserInfoModDialog_ViewBinding(final UserInfoModDialog target, View source) {
		this.target = target;

		View view;
		// Throws if et_input is missing or is not an EditText, naming the field in the message.
		target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
		view = Utils.findRequiredView(source, R.id.iv_input_clear, "method 'onViewClicked'");
		viewInputClear = view;
		// Debouncing drops repeat taps that arrive before the listener re-enables, so a quick
		// double tap reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
		viewSure = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		UserInfoModDialog target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing target first makes a second unbind throw instead of touching views again.
		this.target = null;

		target.etInput = null;

		// Removing the listeners stops the views from keeping the dialog reachable through them.
		viewInputClear.setOnClickListener(null);
		viewInputClear = null;
		viewSure.setOnClickListener(null);
		viewSure = null;
	}
}
