/*
 * Handles clicks on NaviPopupWindow's tv_cancel view through the AspectDoubleClick advice. onClick
 * packs itself, the view and a fresh join point into a CancelClickClosure and hands the linked
 * closure to the aspect. The body only dismisses the popup and never notifies the map listener.
 */
package com.solrino.tianmen.widget;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements View.OnClickListener {
    final NaviPopupWindow outer;
    /**
     * Built once when the class loads and reused by every click.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    private static void initJoinPoint() {
        Factory factory = new Factory("NaviPopupWindow.java", CancelClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solrino.tianmen.widget.NaviPopupWindow$4", "android.view.View", "v", "", "void"), 104);
    }
    static {
        initJoinPoint();
    }
    CancelClickListener(NaviPopupWindow roadSelectPopupWindow){
        outer = roadSelectPopupWindow;
    }
    /**
     * The join point parameter is passed along but not read here.
     */
    static final void onClick_aroundBody0(CancelClickListener cancelClickListener, View v, JoinPoint jp) {
        cancelClickListener.outer.popupWindow.dismiss();
    }
    @Override
    public void onClick(View v) {
        // the click body runs through the double-click aspect
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPoint, this, this, v);
            AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
            // The order must match the indexes cast in CancelClickClosure.run: listener, then
            // view, then join point.
            Object[] objArr = {this,v,linkClosureAndJoinPoint};
            aspectOf.onClickListener(new CancelClickClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    /**
     * The unchecked cast lets checked exceptions from the aspect pass out unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
