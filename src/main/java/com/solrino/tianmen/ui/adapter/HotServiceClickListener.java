/*
 * Handles clicks on a hot-service card. onClick builds a join point from the static part created
 * at class load, packs this listener, the view and the join point into a
 * HotServiceClickListenerClosure, and passes the closure to the AspectDoubleClick advice. When the
 * advice runs the closure, onClick_aroundBody0 opens the captured bean through ActivityTurnToUtil,
 * using the adapter's context.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;

import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;
import com.solrino.tianmen.utils.ActivityTurnToUtil;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for a service card; each click is routed through AspectDoubleClick before the
 * service opens.
 */
class HotServiceClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Only its context is used, and that is read when the click body runs.
     */
    final HotServiceAdapter adapter;
    /**
     * Bean captured when the row is bound; the adapter sets a new listener on each bind.
     */
    final AppServiceBean.ChildStyleListBean childStyleListBean;

    static {
        // Runs before any instance exists, so ajc$tjp_0 is never null when onClick reads it.
        HotServiceClickListener.ajc$preClinit();
    }

    HotServiceClickListener(HotServiceAdapter adapter, AppServiceBean.ChildStyleListBean childStyleListBean) {
        this.adapter = adapter;
        this.childStyleListBean = childStyleListBean;
    }

    /**
     * Builds the static join-point descriptor once, when the class loads.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("HotServiceAdapter.java", HotServiceClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solrino.tianmen.ui.adapter.HotServiceAdapter$1", "android.view.View", "v", "", "void"), 86);
    }

    static final void onClick_aroundBody0(HotServiceClickListener listener, View view, JoinPoint joinPoint) {
        // The real click action, reached only through the closure's run.
        ActivityTurnToUtil.turnTo(listener.adapter.context, listener.childStyleListBean);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            // Indexes 0, 1 and 2 here are the ones HotServiceClickListenerClosure.run casts back
            // to listener, view and join point.
            Object[] objectArray = new Object[]{this, view, joinPoint};
            // The aspect decides whether the closure runs the click body.
            aspectDoubleClick.onClickListener(new HotServiceClickListenerClosure(objectArray).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // rethrow throws before it returns, so any throwable, checked or not, leaves onClick
            // unchanged.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
