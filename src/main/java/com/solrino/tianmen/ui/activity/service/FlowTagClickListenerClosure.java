/*
 * Closure that unpacks the state stored by FlowTagClickListener.onClick and runs onClickBody with
 * it.
 */
package com.solrino.tianmen.ui.activity.service;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FlowTagClickListenerClosure extends AroundClosure {
  public FlowTagClickListenerClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] paramArgs) {
    Object[] state = this.state;
    // Indices 0, 1 and 2 must match the array order built in onClick.
    FlowTagClickListener.onClickBody((FlowTagClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }

}
