/*
 * Holds one cancel click's listener, view and join point for the around advice; run reads them
 * back in that order and calls CommonDialogCancelClickListener.onClick_aroundBody0, ignoring its
 * argument.
 */
package com.solrino.tianmen.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonDialogCancelClickListenerClosure extends AroundClosure {
  public CommonDialogCancelClickListenerClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    CommonDialogCancelClickListener.onClick_aroundBody0((CommonDialogCancelClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
