/*
 * Handles a click on a ServiceType1Adapter row. onClick packs this listener, the view and a join
 * point made from the class-wide static part into a closure, and passes the closure to
 * AspectDoubleClick. When the advice runs the closure, onClick_aroundBody0 opens the adapter's
 * entry at the stored position through ActivityTurnToUtil. The static initializer creates that
 * static part before any click.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;

import com.solrino.tianmen.utils.ActivityTurnToUtil;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Row click listener. Its body runs through the AspectDoubleClick advice rather than being called
 * directly.
 */
class ServiceType1ClickListener implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   final ServiceType1Adapter adapter;
   /**
    * Row index captured at bind time. The entry is looked up only when the click body runs, so it
    * reflects the list at that moment.
    */
   final int position;

   static {
      ajc$preClinit();
   }

   ServiceType1ClickListener(ServiceType1Adapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   /**
    * Builds the static onClick join-point description once per class, before any click uses it.
    */
   private static void ajc$preClinit() {
      Factory factory = new Factory("ServiceType1Adapter.java", ServiceType1ClickListener.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solrino.tianmen.ui.adapter.ServiceType1Adapter$1", "android.view.View", "v", "", "void"), 74);
   }

   static final void onClick_aroundBody0(ServiceType1ClickListener listener, View view, JoinPoint joinPoint) {
      // Opens the target for the entry at the position captured when the row was bound.
      ActivityTurnToUtil.turnTo(listener.adapter.context, listener.adapter.list.get(listener.position));
   }

   @Override
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
         // The order must match the indexes ServiceType1ClickListenerClosure.run casts: listener,
         // view, join point.
         Object[] state = new Object[]{this, view, joinPoint};
         // The advice receives the closure and decides whether onClick_aroundBody0 runs for this
         // click.
         aspect.onClickListener((new ServiceType1ClickListenerClosure(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         // rethrow throws before it returns, so this throw is never reached.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable unchecked, so the advice's declared Throwable can pass through onClick.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
