/*
 * Connects ServiceNoticeActivity's list and refresh layout fields to their views and clears them
 * again, with super binding the base activity first and unbinding it last.
 */
package com.solrino.tianmen.ui.activity.service;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseMvpActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceNoticeActivity_ViewBinding extends BaseMvpActivity_ViewBinding {

	private ServiceNoticeActivity target;

	@UiThread
	public ServiceNoticeActivity_ViewBinding(ServiceNoticeActivity target) {
		// With no root given, the window's decor view is searched.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ServiceNoticeActivity_ViewBinding(ServiceNoticeActivity target, View source) {
		super(target, source);

		this.target = target;
		// Throws if lv_notices or smartRefreshLayout is missing or is of another type.
		target.lvNotices = Utils.findRequiredViewAsType(source, R.id.lv_notices, "field 'lvNotices'",
			ListView.class);
		target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout,
			"field 'smartRefreshLayout'", SmartRefreshLayout.class);
	}

	@Override
	public void unbind() {
		ServiceNoticeActivity target = this.target;
		// A second unbind throws, since target is already null.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.lvNotices = null;
		target.smartRefreshLayout = null;

		// The base binding is unbound only after this class's fields are cleared.
		super.unbind();
	}

}
