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
class HotServiceAdapter$2 implements View.OnClickListener {
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0 = null;

    final /* synthetic */ HotServiceAdapter adapter;

    static {
        HotServiceAdapter$2.ajc$preClinit();
    }

    HotServiceAdapter$2(HotServiceAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Builds the static join-point descriptor once, when the class loads.
     */
    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("HotServiceAdapter.java", HotServiceAdapter$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solrino.tianmen.ui.adapter.HotServiceAdapter$2", "android.view.View", "v", "", "void"), 92);
    }

    static final /* synthetic */ void onClick_aroundBody0(HotServiceAdapter$2 hotServiceAdapter$2, View view, JoinPoint joinPoint) {
        // Opens subscription management for the adapter's styleId.
        ManagerSubcribeActivity.startActivity(hotServiceAdapter$2.adapter.context, hotServiceAdapter$2.adapter.styleId);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, view);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Object[] objectArray = new Object[]{this, view, joinPoint};
            // The aspect decides whether the closure runs the click body.
            aspectDoubleClick.onClickListener(new HotServiceAdapter$2$AjcClosure1(objectArray).linkClosureAndJoinPoint(69648));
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
