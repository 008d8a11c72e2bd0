/*
 * Handles taps on the hot-search tags by routing each click through the AspectDoubleClick aspect
 * rather than running the tag logic directly. onClick builds a join point from the static part
 * prepared in the static block. It packs the listener, view and join point into a
 * FlowTagClickListenerClosure and passes it to the aspect's onClickListener advice. onClickBody,
 * which fills the search box, runs only when that closure is run.
 */
package com.solrino.tianmen.ui.activity.service;

import android.view.View;
import android.widget.TextView;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FlowTagClickListener implements android.view.View.OnClickListener {
    
    /**
     * Activity whose search box receives the tapped tag's text.
     */
    final ServiceSearchActivity activity;
    
    FlowTagClickListener(ServiceSearchActivity activity) {
        this.activity = activity;
    }
    
    /**
     * Puts the tapped tag's trimmed text into the search box, which fires the activity's
     * TextWatcher and so starts a search. Views that are not TextViews are ignored.
     */
    static final void onClickBody(FlowTagClickListener listener, View view, JoinPoint joinPoint) {
        if (view instanceof TextView) {
            String textContent = ((TextView) view).getText().toString().trim();
            listener.activity.etSearchContent.setText(textContent);
        }
    }
    
    private static org.aspectj.lang.JoinPoint.StaticPart joinPointStatic;
    
    @Override
    public void onClick(View targetView) {
        try {
            JoinPoint.StaticPart staticPart = joinPointStatic;
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, targetView);
            AspectDoubleClick.aspectOf().onClickListener(new FlowTagClickListenerClosure(new Object[] {
                this,
                targetView,
                joinPoint
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the advice, checked ones included, propagates unchanged.
            // sneakyThrow never returns normally, so this throw only ends the method.
            throw sneakyThrow(thrown);
        }
    }

    // 不包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        Factory factory = new Factory("ServiceSearchActivity.java",
                                      FlowTagClickListener.class);
        // Built once when the class loads, so joinPointStatic is already set before any onClick.
        // It describes a public void onClick(View) execution.
        joinPointStatic = factory.makeSJP("method-execution",
                                          factory.makeMethodSig("1",
                                                                "onClick",
                                                                "com.solrino.tianmen.ui.activity.service.ServiceSearchActivity$4",
                                                                "android.view.View",
                                                                "targetView",
                                                                "",
                                                                "void"),
                                          316);
    }
}
