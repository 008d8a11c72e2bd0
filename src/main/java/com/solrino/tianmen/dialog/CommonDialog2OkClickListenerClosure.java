/*
 * Carries one click's listener, view and join point to the around advice; run unpacks that stored
 * state in the same order and calls CommonDialog2OkClickListener.onClick_aroundBody0.
 */
package com.solrino.tianmen.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonDialog2OkClickListenerClosure extends AroundClosure {
  public CommonDialog2OkClickListenerClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    CommonDialog2OkClickListener.onClick_aroundBody0((CommonDialog2OkClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
