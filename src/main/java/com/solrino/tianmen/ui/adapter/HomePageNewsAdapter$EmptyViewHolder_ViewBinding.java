/*
 * Attaches EmptyViewHolder's tvEmpty field to the tv_empty TextView found in the row view passed
 * to the constructor, failing at once if that view is missing or of another type. unbind nulls the
 * field and the stored target, so a second call throws.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;

public class HomePageNewsAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
	private HomePageNewsAdapter.EmptyViewHolder target;

	@UiThread
	public HomePageNewsAdapter$EmptyViewHolder_ViewBinding(HomePageNewsAdapter.EmptyViewHolder target, View source) {
		this.target = target;

		target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HomePageNewsAdapter.EmptyViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvEmpty = null;
	}
}
