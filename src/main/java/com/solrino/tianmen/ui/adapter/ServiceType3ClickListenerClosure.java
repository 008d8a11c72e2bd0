/*
 * AspectJ around-advice closure for a click. The woven onClick packs the listener, the clicked
 * view and the join point into state, and run calls the click body with them when the advice
 * proceeds.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceType3ClickListenerClosure extends AroundClosure {
   public ServiceType3ClickListenerClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      // Unpacks the listener, view and join point in the order onClick stores them in state, then
      // runs the click body.
      Object[] state = this.state;
      ServiceType3ClickListener.onClick_aroundBody0((ServiceType3ClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
      // The click body is void, so there is no result to pass back to the advice.
      return null;
   }
}
