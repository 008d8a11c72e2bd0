/*
 * Holds one ServiceType2Adapter row click's listener, view and join point until the
 * AspectDoubleClick advice runs it.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceType2ClickListenerClosure extends AroundClosure {
   public ServiceType2ClickListenerClosure(Object[] args) {
      super(args);
   }

   /**
    * Ignores args and returns null, as the click body returns nothing.
    */
   @Override
   public Object run(Object[] args) {
      // Unpacks the listener, view and join point in the order onClick stores them in state, then
      // runs the click body.
      Object[] state = this.state;
      ServiceType2ClickListener.onClick_aroundBody0((ServiceType2ClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
