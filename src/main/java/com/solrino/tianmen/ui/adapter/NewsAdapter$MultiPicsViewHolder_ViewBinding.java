/*
 * Fills a MultiPicsViewHolder's six view fields from an inflated row by resource id, and clears
 * them all on unbind. The constructor must run before the adapter touches any of those fields.
 * unbind works once; a second call throws because the stored target is already null.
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

public class NewsAdapter$MultiPicsViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.MultiPicsViewHolder target;

  @UiThread
  public NewsAdapter$MultiPicsViewHolder_ViewBinding(NewsAdapter.MultiPicsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or names a view of another class, so a
    // layout without one of these ids breaks row creation.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llPicContainer = Utils.findRequiredViewAsType(source, R.id.ll_pic_container, "field 'llPicContainer'", LinearLayout.class);
    target.flowLabel = Utils.findRequiredViewAsType(source, R.id.flow_label, "field 'flowLabel'", FlowTagGroup.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.MultiPicsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target before clearing the fields is what marks this binding as used.
    this.target = null;

    target.tvTitle = null;
    target.llPicContainer = null;
    target.flowLabel = null;
    target.tvSource = null;
    target.tvDate = null;
    target.tvViewCount = null;
  }
}
