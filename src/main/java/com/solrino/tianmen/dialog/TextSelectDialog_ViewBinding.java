/*
 * Binds and unbinds the dialog's lvText field for ButterKnife: the one-argument constructor looks
 * the view up in the dialog's decor view, and unbind clears both the field and the target.
 */
package com.solrino.tianmen.dialog;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;

public class TextSelectDialog_ViewBinding implements Unbinder {
  private TextSelectDialog target;

  @UiThread
  public TextSelectDialog_ViewBinding(TextSelectDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextSelectDialog_ViewBinding(TextSelectDialog target, View source) {
    this.target = target;

    target.lvText = Utils.findRequiredViewAsType(source, R.id.lv_text, "field 'lvText'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextSelectDialog target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvText = null;
  }
}
