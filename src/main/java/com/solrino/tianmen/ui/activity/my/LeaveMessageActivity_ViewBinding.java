/*
 * Links LeaveMessageActivity's list and empty-state views to its fields, looking each one up by id
 * under the given root. A missing view or wrong type fails the constructor. unbind clears both
 * fields, then lets the parent binding release the base activity's views. Nothing here registers
 * click listeners.
 */
package com.solrino.tianmen.ui.activity.my;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.solrino.tianmen.base.BaseActivity_ViewBinding;

public class LeaveMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LeaveMessageActivity target;

  @UiThread
  public LeaveMessageActivity_ViewBinding(LeaveMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveMessageActivity_ViewBinding(LeaveMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.noMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'noMessage'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    LeaveMessageActivity target = this.target;
    // A null target means bindings were already cleared, so a second unbind throws instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noMessage = null;

    super.unbind();
  }
}
