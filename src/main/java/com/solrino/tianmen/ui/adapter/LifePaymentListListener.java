/*
 * Opens the service list screen with a row's child services when the "all" link of a four-per-page
 * service row is clicked. onClick does not do this itself. It builds an AspectJ join point from
 * the static part set up in the static block, wraps this listener, the view and the join point in
 * a LifePaymentListListenerAjcClosure1, and hands that to the AspectDoubleClick advice.
 * onClickBody runs only if the advice proceeds the closure.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;

import com.solrino.tianmen.ui.activity.my.ServiceListActivity;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 生活缴费，更多在服务列表页展示；
 */
class LifePaymentListListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
            // The order here (listener, view, join point) must match the slots that the closure's
            // run method casts back.
            Object[] objArr = {this, view, joinPoint};
            aspectOf.onClickListener(new LifePaymentListListenerAjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Child services of the row that built this listener, handed unchanged to ServiceListActivity.
     */
    final List childStyleList;
    final NewServiceAdapter adapter;

    LifePaymentListListener(NewServiceAdapter adapter, List childStyleList) {
        this.adapter = adapter;
        this.childStyleList = childStyleList;
    }

    static final void onClickBody(LifePaymentListListener lifePaymentListListener, View view, JoinPoint joinPoint) {
        // Uses the adapter's context and a fixed title string as the third argument.
        ServiceListActivity.startActivity(lifePaymentListListener.adapter.mContext, lifePaymentListListener.childStyleList, "生活缴费");
    }

    static {
        // Runs once at class load, so ajc$tjp_0 is set before any onClick builds a join point from
        // it.
        Factory factory = new Factory("NewServiceAdapter.java", LifePaymentListListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solrino.tianmen.ui.adapter.NewServiceAdapter$3", "android.view.View", "v", "", "void"), 319);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
