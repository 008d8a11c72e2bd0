/*
 * Binds the small-picture news row to a SingleSmallPicViewHolder, looking up its title, label
 * group, source, date, view count and rounded image by id, and unbinds them on request. The field
 * set matches the pure-text row plus ivPic, which the adapter fills from the first cover URL.
 * unbind may be called only once.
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

public class NewsAdapter$SingleSmallPicViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.SingleSmallPicViewHolder target;

  @UiThread
  public NewsAdapter$SingleSmallPicViewHolder_ViewBinding(
      NewsAdapter.SingleSmallPicViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flowLabel = Utils.findRequiredViewAsType(source, R.id.flow_label, "field 'flowLabel'", FlowTagGroup.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
    // The image lookup comes last, but order does not matter because each lookup is independent of
    // the others.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", CustomRoundAngleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.SingleSmallPicViewHolder target = this.target;
    // Throws when the binding was already cleared, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.flowLabel = null;
    target.tvSource = null;
    target.tvDate = null;
    target.tvViewCount = null;
    target.ivPic = null;
  }
}
