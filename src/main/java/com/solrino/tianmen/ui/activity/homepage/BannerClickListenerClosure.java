/*
 * Bridges AspectDoubleClick back to the banner click body: run ignores the args it receives, casts
 * state slots 0 to 2 to the listener, view and join point, and returns null.
 */
package com.solrino.tianmen.ui.activity.homepage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the listener, view and join point, and runs the banner click body when the double-click
 * aspect proceeds.
 */
public class BannerClickListenerClosure extends AroundClosure {
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      BannerClickListener.onClick_aroundBody0((BannerClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }

   public BannerClickListenerClosure(Object[] state) {
      super(state);
   }
}
