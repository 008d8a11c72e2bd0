/*
 * Binds the name, subscription-count and subscription-status TextViews of an
 * InfoTypeAdapter.ViewHolder, and unbind sets them back to null.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;

public class InfoTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InfoTypeAdapter.ViewHolder target;

  @UiThread
  public InfoTypeAdapter$ViewHolder_ViewBinding(InfoTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent from
    // source or the view has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSubscriptCount = Utils.findRequiredViewAsType(source, R.id.tv_subscript_count, "field 'tvSubscriptCount'", TextView.class);
    target.tvSubscriptStatus = Utils.findRequiredViewAsType(source, R.id.tv_subscript_status, "field 'tvSubscriptStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the check above and throw.
    this.target = null;

    target.tvName = null;
    target.tvSubscriptCount = null;
    target.tvSubscriptStatus = null;
  }
}
