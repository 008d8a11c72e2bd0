/*
 * Wires SingleLargePicViewHolder's seven fields, including the wide picture ivPic and tvAd, to
 * views with matching ids in the large-picture row. Construction throws if any id is absent or its
 * view has another class. unbind works only once: the target reference is cleared first and every
 * field is then set to null, so a repeat call throws.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.widget.CustomRoundAngleImageView;
import com.solrino.tianmen.widget.FlowTagGroup;

public class HomePageNewsAdapter$SingleLargePicViewHolder_ViewBinding implements Unbinder {
	private HomePageNewsAdapter.SingleLargePicViewHolder target;

	@UiThread
	public HomePageNewsAdapter$SingleLargePicViewHolder_ViewBinding(HomePageNewsAdapter.SingleLargePicViewHolder target,
			View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.flowLabel = Utils.findRequiredViewAsType(source, R.id.flow_label, "field 'flowLabel'", FlowTagGroup.class);
		// ivPic must be a CustomRoundAngleImageView; showData also casts its layout params to
		// RelativeLayout.LayoutParams when resizing it, so its parent in this layout has to be a
		// RelativeLayout.
		target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", CustomRoundAngleImageView.class);
		target.tvAd = Utils.findRequiredViewAsType(source, R.id.tv_ad, "field 'tvAd'", TextView.class);
		target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
		target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
		target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HomePageNewsAdapter.SingleLargePicViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.flowLabel = null;
		target.ivPic = null;
		target.tvAd = null;
		target.tvSource = null;
		target.tvDate = null;
		target.tvViewCount = null;
	}
}
