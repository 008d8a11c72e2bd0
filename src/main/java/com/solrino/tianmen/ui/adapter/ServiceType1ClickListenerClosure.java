/*
 * Keeps one row click's listener, view and join point until the AspectDoubleClick advice proceeds,
 * then runs the real click body.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceType1ClickListenerClosure extends AroundClosure {
   public ServiceType1ClickListenerClosure(Object[] args) {
      super(args);
   }

   /**
    * The args parameter is not read; null is returned because the body returns nothing.
    */
   @Override
   public Object run(Object[] args) {
      // Unpacks the listener, view and join point in the order onClick stores them in state, then
      // runs the click body.
      Object[] state = this.state;
      ServiceType1ClickListener.onClick_aroundBody0((ServiceType1ClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
