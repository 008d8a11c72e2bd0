package com.solrino.tianmen.ui.activity.homepage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the listener, view and join point, and runs the banner click body when the double-click
 * aspect proceeds.
 */
public class NewHomePageFragment$MyPicPagerAdapter$1$AjcClosure1 extends AroundClosure {
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      NewHomePageFragment$MyPicPagerAdapter$1.onClick_aroundBody0((NewHomePageFragment$MyPicPagerAdapter$1)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }

   public NewHomePageFragment$MyPicPagerAdapter$1$AjcClosure1(Object[] state) {
      super(state);
   }
}
