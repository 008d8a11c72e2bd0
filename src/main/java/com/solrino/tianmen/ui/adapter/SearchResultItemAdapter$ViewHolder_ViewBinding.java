/*
 * Binds and releases the title and date views of a SearchResultItemAdapter.ViewHolder for
 * ButterKnife. The constructor looks each one up by id under source, and unbind nulls them and
 * drops the holder.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;

public class SearchResultItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchResultItemAdapter.ViewHolder target;

  @UiThread
  public SearchResultItemAdapter$ViewHolder_ViewBinding(SearchResultItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with the quoted field description if the id is missing or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultItemAdapter.ViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
  }
}
