/*
 * Binds the four views of one message row to the fields of a MessageAdapter ViewHolder, and clears
 * them again later. The constructor looks up each view by id in the row view and fails if a view
 * is missing or has the wrong type. unbind may run at most once, because it nulls the target it
 * works through.
 */
package com.solrino.tianmen.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;

public class MessageActivity$MessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageActivity.MessageAdapter.ViewHolder target;

  @UiThread
  public MessageActivity$MessageAdapter$ViewHolder_ViewBinding(
      MessageActivity.MessageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivEditMode = Utils.findRequiredViewAsType(source, R.id.iv_edit_mode, "field 'ivEditMode'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity.MessageAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTop = null;
    target.ivEditMode = null;
    target.tvTitle = null;
    target.tvDate = null;
  }
}
