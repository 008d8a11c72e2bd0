/*
 * Opens the service for a Type5 row when that row is clicked. onClick builds an AspectJ join point
 * from the static part set up in the static block. It wraps this listener, the view and the join
 * point in a ServiceItemClickListenerAjcClosure1 and hands that to the AspectDoubleClick advice.
 * onClickBody runs only if the advice proceeds the closure. onClickBody converts the row's
 * AppServiceBean into a ChildStyleListBean and passes it to ActivityTurnToUtil.turnTo.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;

import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;
import com.solrino.tianmen.utils.ActivityTurnToUtil;
import com.solrino.tianmen.utils.DataConvertUtils;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ServiceItemClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Row index captured at bind time. It is looked up in the adapter's list only when the click
     * runs, so a list changed in between yields whichever bean now sits at that index.
     */
    final  int position;
    final  NewServiceAdapter adapter;

    ServiceItemClickListener(NewServiceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
            // The order here (listener, view, join point) must match the slots that the closure's
            // run method casts back.
            Object[] objArr = {this, view, joinPoint};
            aspectOf.onClickListener(new ServiceItemClickListenerAjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(ServiceItemClickListener serviceItemClickListener, View view, JoinPoint joinPoint) {
        // Reads the adapter's live list, not a copy made at bind time.
        AppServiceBean.ChildStyleListBean childStyleListBean = DataConvertUtils.buildChildStyleListBean((AppServiceBean) serviceItemClickListener.adapter.list.get(serviceItemClickListener.position));
        ActivityTurnToUtil.turnTo(serviceItemClickListener.adapter.mContext, childStyleListBean);
    }

    static {
        // Runs once at class load, so ajc$tjp_0 is set before any onClick builds a join point from
        // it.
        Factory factory = new Factory("NewServiceAdapter.java", ServiceItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solrino.tianmen.ui.adapter.NewServiceAdapter$6", "android.view.View", "v", "", "void"), 629);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
