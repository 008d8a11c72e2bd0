/*
 * Connects a Type12ViewHolder's title and RecyclerView to its row, and later disconnects them.
 * ButterKnife.bind in the holder's constructor creates this binding. unbind may run only once.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;

public class NewServiceAdapter$Type12ViewHolder_ViewBinding implements Unbinder {
  private NewServiceAdapter.Type12ViewHolder target;

  @UiThread
  public NewServiceAdapter$Type12ViewHolder_ViewBinding(NewServiceAdapter.Type12ViewHolder target,
      View source) {
    this.target = target;

    // The title field is found under text_title, not tv_title. A missing id or a wrong view type
    // fails with an error naming the field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewServiceAdapter.Type12ViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.mRecyclerView = null;
  }
}
