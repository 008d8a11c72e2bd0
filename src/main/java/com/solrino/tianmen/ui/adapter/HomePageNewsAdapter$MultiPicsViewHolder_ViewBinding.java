/*
 * Wires MultiPicsViewHolder's six view fields to the views with matching ids inside the inflated
 * three-picture row. The constructor looks each id up in source and throws if one is missing or of
 * the wrong class, so the layout must contain all six. unbind runs once after construction: it
 * drops the target reference first, then nulls every field so the views can be released.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.widget.FlowTagGroup;

public class HomePageNewsAdapter$MultiPicsViewHolder_ViewBinding implements Unbinder {
	private HomePageNewsAdapter.MultiPicsViewHolder target;

	@UiThread
	public HomePageNewsAdapter$MultiPicsViewHolder_ViewBinding(HomePageNewsAdapter.MultiPicsViewHolder target,
			View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		// llPicContainer is the row that draw3Pics empties and refills with three picture tiles on
		// every bind.
		target.llPicContainer = Utils.findRequiredViewAsType(source, R.id.ll_pic_container, "field 'llPicContainer'", LinearLayout.class);
		target.flowLabel = Utils.findRequiredViewAsType(source, R.id.flow_label, "field 'flowLabel'", FlowTagGroup.class);
		target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
		target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
		target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HomePageNewsAdapter.MultiPicsViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.llPicContainer = null;
		target.flowLabel = null;
		target.tvSource = null;
		target.tvDate = null;
		target.tvViewCount = null;
	}
}
