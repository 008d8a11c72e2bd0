/*
 * Binds a BaseMvpActivity by delegating to BaseActivity_ViewBinding. The only view it wires is the
 * optional toolbar_left back view, looked up in the window's decor view.
 */
package com.solrino.tianmen.base;

import android.view.View;

import androidx.annotation.UiThread;

/**
 * ButterKnife binding for BaseMvpActivity, which binds nothing beyond BaseActivity.
 */
public class BaseMvpActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public BaseMvpActivity_ViewBinding(BaseMvpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseMvpActivity_ViewBinding(BaseMvpActivity target, View source) {
    super(target, source);
  }
}
