/*
 * Binds AddLegalPersonFragment to its layout: it finds the add-legal-person row and gives it a
 * debounced click listener that calls onClicK. unbind removes the listener and clears the
 * references, and it may be called only once.
 */
package com.solrino.tianmen.ui.activity.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrino.tianmen.R;

public class AddLegalPersonFragment_ViewBinding implements Unbinder {
  private AddLegalPersonFragment target;

  private View llAddLegalPerson;

  @UiThread
  public AddLegalPersonFragment_ViewBinding(final AddLegalPersonFragment target, View source) {
    this.target = target;

    View view;
    // The row is required: a missing id throws at bind time, with the method name in the message.
    view = Utils.findRequiredView(source, R.id.ll_add_legal_person, "method 'onClicK'");
    llAddLegalPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicK(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Nulling target marks the binding as cleared, so a repeat call throws instead of reaching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    llAddLegalPerson.setOnClickListener(null);
    llAddLegalPerson = null;
  }
}
