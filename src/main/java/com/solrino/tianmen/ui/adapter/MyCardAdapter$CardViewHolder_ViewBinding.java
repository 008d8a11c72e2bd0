/*
 * Binds and releases the three views of a MyCardAdapter.CardViewHolder for ButterKnife: the
 * constructor looks up each view by id under source and stores it on the holder, and unbind clears
 * those fields and drops the holder.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;

public class MyCardAdapter$CardViewHolder_ViewBinding implements Unbinder {
  private MyCardAdapter.CardViewHolder target;

  @UiThread
  public MyCardAdapter$CardViewHolder_ViewBinding(MyCardAdapter.CardViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing or the view is of
    // another class.
    target.llCardInfo = Utils.findRequiredViewAsType(source, R.id.ll_card_info, "field 'llCardInfo'", ConstraintLayout.class);
    target.llAddItem = Utils.findRequiredViewAsType(source, R.id.ll_add_item, "field 'llAddItem'", LinearLayout.class);
    target.deadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline_days, "field 'deadline'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardAdapter.CardViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCardInfo = null;
    target.llAddItem = null;
    target.deadline = null;
  }
}
