/*
 * Attaches the five views of a pure-text news row to a PureTextViewHolder by id and releases them
 * on unbind. There is no picture view here. The layout therefore needs only the title, label
 * group, source, date and view count ids.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.widget.FlowTagGroup;

public class NewsAdapter$PureTextViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.PureTextViewHolder target;

  @UiThread
  public NewsAdapter$PureTextViewHolder_ViewBinding(NewsAdapter.PureTextViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws if its id is absent or is bound to a view of another class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flowLabel = Utils.findRequiredViewAsType(source, R.id.flow_label, "field 'flowLabel'", FlowTagGroup.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.PureTextViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references means the holder no longer points at the row's views after
    // unbind.
    target.tvTitle = null;
    target.flowLabel = null;
    target.tvSource = null;
    target.tvDate = null;
    target.tvViewCount = null;
  }
}
