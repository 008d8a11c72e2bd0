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
class HotServiceAdapter$1 implements View.OnClickListener {
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0 = null;

    final /* synthetic */ HotServiceAdapter adapter;
    /**
     * Bean captured when the row is bound; the adapter sets a new listener on each bind.
     */
    final /* synthetic */ AppServiceBean.ChildStyleListBean childStyleListBean;

    static {
        HotServiceAdapter$1.ajc$preClinit();
    }

    HotServiceAdapter$1(HotServiceAdapter adapter, AppServiceBean.ChildStyleListBean alias) {
        this.adapter = adapter;
        this.childStyleListBean = alias;
    }

    /**
     * Builds the static join-point descriptor once, when the class loads.
     */
    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("HotServiceAdapter.java", HotServiceAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solrino.tianmen.ui.adapter.HotServiceAdapter$1", "android.view.View", "v", "", "void"), 86);
    }

    static final /* synthetic */ void onClick_aroundBody0(HotServiceAdapter$1 hotServiceAdapter$1, View view, JoinPoint joinPoint) {
        // The real click action, reached only through the closure's run.
        ActivityTurnToUtil.turnTo(hotServiceAdapter$1.adapter.context, hotServiceAdapter$1.childStyleListBean);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, view);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Object[] objectArray = new Object[]{this, view, joinPoint};
            // The aspect decides whether the closure runs the click body.
            aspectDoubleClick.onClickListener(new HotServiceAdapter$1$AjcClosure1(objectArray).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
