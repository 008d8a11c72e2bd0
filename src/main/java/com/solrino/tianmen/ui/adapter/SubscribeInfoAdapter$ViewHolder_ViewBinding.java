/*
 * Binds the four views of a subscription list row to the matching fields of a
 * SubscribeInfoAdapter.ViewHolder, and clears them again. The constructor looks up each view by id
 * in the row view, checks its type, and stores the holder. unbind() nulls the same four fields and
 * the stored holder, so a second unbind call throws IllegalStateException.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;

public class SubscribeInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubscribeInfoAdapter.ViewHolder target;

  @UiThread
  public SubscribeInfoAdapter$ViewHolder_ViewBinding(SubscribeInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the row layout lacks the id or the view has another type,
    // rather than leaving a null field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSubscriptContent = Utils.findRequiredViewAsType(source, R.id.tv_subscription_content, "field 'tvSubscriptContent'", TextView.class);
    target.tvSubscriptStatus = Utils.findRequiredViewAsType(source, R.id.tv_subscript_status, "field 'tvSubscriptStatus'", TextView.class);
    target.itemCover = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'itemCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSubscriptContent = null;
    target.tvSubscriptStatus = null;
    target.itemCover = null;
  }
}
