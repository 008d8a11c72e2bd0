/*
 * Binds the title text and nested RecyclerView of a Type12 row into
 * ServiceAdapter.Type12ViewHolder, and nulls them on unbind.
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

public class ServiceAdapter$Type12ViewHolder_ViewBinding implements Unbinder {
  private ServiceAdapter.Type12ViewHolder target;

  @UiThread
  public ServiceAdapter$Type12ViewHolder_ViewBinding(ServiceAdapter.Type12ViewHolder target,
      View source) {
    this.target = target;

    // Unlike the other rows, the title comes from the id text_title. The holder constructor uses
    // mRecyclerView right after binding, so both lookups must succeed first.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAdapter.Type12ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.tv_title = null;
    target.mRecyclerView = null;
  }
}
