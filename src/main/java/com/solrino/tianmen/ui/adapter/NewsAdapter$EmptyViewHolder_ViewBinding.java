/*
 * Connects an EmptyViewHolder to its row view: the constructor fills the holder's single TextView
 * by id, and unbind later drops that reference, so unbind may run only once per binding.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;

public class NewsAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.EmptyViewHolder target;

  @UiThread
  public NewsAdapter$EmptyViewHolder_ViewBinding(NewsAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.EmptyViewHolder target = this.target;
    // Because this.target is cleared just below, a second unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
  }
}
