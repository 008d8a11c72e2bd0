/*
 * Connects FeatureFragment's two view fields to views in an inflated layout and later clears them.
 * The constructor looks up each id in the source view and assigns it, failing when a view is
 * missing or has the wrong type. unbind sets the fields back to null.
 */
package com.solrino.tianmen.ui.activity.feature;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeatureFragment_ViewBinding implements Unbinder {
  private FeatureFragment target;

  @UiThread
  public FeatureFragment_ViewBinding(FeatureFragment target, View source) {
    this.target = target;

    target.rcvService = Utils.findRequiredViewAsType(source, R.id.rcv_service, "field 'rcvService'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeatureFragment target = this.target;
    // unbind can succeed only once, because target is cleared below and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.rcvService = null;
    target.mSmartRefreshLayout = null;
  }
}
