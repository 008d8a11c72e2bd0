/*
 * Wires an optional toolbar_left view in the activity's layout so a click calls onClick00 on its
 * BaseActivity. unbind removes that wiring.
 */
package com.solrino.tianmen.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.solrino.tianmen.R;

/**
 * ButterKnife binding for BaseActivity: the optional toolbar back view calls onClick00.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View toolbarLeftView;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // Searches the whole decor view, so a toolbar_left placed anywhere in the activity layout is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.toolbar_left);
    // Layouts without toolbar_left are allowed. In that case no listener is set, and unbind has
    // nothing to clear.
    if (view != null) {
      toolbarLeftView = view;
      // The debouncing listener ignores rapid repeat clicks, so a double tap finishes the activity
      // only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick00();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (toolbarLeftView != null) {
      toolbarLeftView.setOnClickListener(null);
      toolbarLeftView = null;
    }
  }
}
