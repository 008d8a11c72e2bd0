/*
 * Connects NoDataActivity's tvNodata field to its layout view and clears it again, with super
 * handling the base activity binding first on bind and last on unbind.
 */
package com.solrino.tianmen.ui.activity.service;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseActivity_ViewBinding;

public class NoDataActivity_ViewBinding extends BaseActivity_ViewBinding {

	private NoDataActivity target;

	@UiThread
	public NoDataActivity_ViewBinding(NoDataActivity target) {
		// With no root given, the view is looked up in the window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public NoDataActivity_ViewBinding(NoDataActivity target, View source) {
		super(target, source);

		this.target = target;
		// The lookup throws if tv_no_data is absent or is not a TextView.
		target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNodata'",
			TextView.class);
	}

	@Override
	public void unbind() {
		NoDataActivity target = this.target;
		// A second unbind throws, because the first one nulled target.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvNodata = null;

		super.unbind();
	}

}
