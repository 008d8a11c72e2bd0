/*
 * Binds ServiceFragment's four view fields from a given root view and clears them in unbind. It
 * implements Unbinder directly, so unlike the activity bindings there is no base binding to call.
 */
package com.solrino.tianmen.ui.activity.service;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceFragment_ViewBinding implements Unbinder {

	private ServiceFragment target;

	@UiThread
	public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
		this.target = target;

		// Each lookup throws if its id is missing from source or has the wrong view type, so the
		// layout must contain all four views.
		target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title,
			"field 'rl_title'", RelativeLayout.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title,
			"field 'tvTitle'", TextView.class);
		target.rcvService = Utils.findRequiredViewAsType(source, R.id.rcv_service,
			"field 'rcvService'", RecyclerView.class);
		target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout,
			"field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
	}

	/**
	 * A subclass that overrides unbind must call this method so these fields are cleared.
	 */
	@CallSuper
	@Override
	public void unbind() {
		ServiceFragment target = this.target;
		// Calling unbind twice throws, because the first call nulled target.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields keeps the fragment from holding views after they are unbound.
		target.rl_title = null;
		target.tvTitle = null;
		target.rcvService = null;
		target.mSmartRefreshLayout = null;
	}

}
