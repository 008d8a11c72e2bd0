/*
 * Handles clicks on the hot-service add button. onClick builds a join point from the class-wide
 * static part, packs this listener, the view and that join point into a
 * HotServiceAddClickListenerClosure, and hands the closure to the AspectDoubleClick advice. Only
 * when the advice runs the closure does onClick_aroundBody0 open ManagerSubcribeActivity. The
 * static initializer creates the static part before any instance can receive a click.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;

import com.solrino.tianmen.ui.activity.homepage.ManagerSubcribeActivity;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for the add button; each click goes through AspectDoubleClick before subscription
 * management opens.
 */
class HotServiceAddClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Read at click time, so the context and styleId current at that moment are used, not the ones
     * present at construction.
     */
    final HotServiceAdapter adapter;

    static {
        HotServiceAddClickListener.ajc$preClinit();
    }

    HotServiceAddClickListener(HotServiceAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Builds the static join-point descriptor once, when the class loads.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("HotServiceAdapter.java", HotServiceAddClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solrino.tianmen.ui.adapter.HotServiceAdapter$2", "android.view.View", "v", "", "void"), 92);
    }

    static final void onClick_aroundBody0(HotServiceAddClickListener listener, View view, JoinPoint joinPoint) {
        // Opens subscription management for the adapter's styleId.
        ManagerSubcribeActivity.startActivity(listener.adapter.context, listener.adapter.styleId);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            // The array order must match the indexes HotServiceAddClickListenerClosure.run reads:
            // listener, view, join point.
            Object[] objectArray = new Object[]{this, view, joinPoint};
            // The aspect decides whether the closure runs the click body.
            aspectDoubleClick.onClickListener(new HotServiceAddClickListenerClosure(objectArray).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // rethrow throws before it returns, so this throw is never reached, and the original
            // throwable propagates unchanged, checked or not.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
