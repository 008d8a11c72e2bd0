/*
 * Opens the service list screen when the "all" link of a paged service row is clicked, passing
 * that row's child services. onClick does not do this itself. It builds an AspectJ join point from
 * the static part set up in the static block, wraps this listener, the view and the join point in
 * a CommonServiceListListenerAjcClosure1, and hands that to the AspectDoubleClick advice.
 * onClickBody runs only if the advice proceeds the closure.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;

import com.solrino.tianmen.ui.activity.my.ServiceListActivity;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommonServiceListListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Child services of the row that built this listener, handed unchanged to ServiceListActivity.
     */
    final  List childStyleList;
    final  NewServiceAdapter adapter;

    CommonServiceListListener(NewServiceAdapter adapter, List childStyleList) {
        this.adapter = adapter;
        this.childStyleList = childStyleList;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
            // The order here (listener, view, join point) must match the slots that the closure's
            // run method casts back, or the casts there fail.
            Object[] objArr = {this, view, joinPoint};
            aspectOf.onClickListener(new CommonServiceListListenerAjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(CommonServiceListListener commonServiceListListener, View view, JoinPoint joinPoint) {
        // Uses the adapter's context and a fixed title string as the third argument.
        ServiceListActivity.startActivity(commonServiceListListener.adapter.mContext, commonServiceListListener.childStyleList, "常用服务");
    }

    static {
        // Runs once at class load, so ajc$tjp_0 is set before any onClick builds a join point from
        // it.
        Factory factory = new Factory("NewServiceAdapter.java", CommonServiceListListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solrino.tianmen.ui.adapter.NewServiceAdapter$1", "android.view.View", "v", "", "void"), 210);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
