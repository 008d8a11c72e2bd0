/*
 * Handles taps on the details link of a payment record row. onClick builds an AspectJ join point,
 * stores the listener, view and join point in a PaymentRecordClickClosure and hands that closure
 * to the double-click aspect. Through the closure, the aspect may later call handleClick. The
 * static join-point description is created once when the class loads.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PaymentRecordClickListener implements View.OnClickListener {

    /**
     * Set by the static block before any instance exists and reused for every tap.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("MyPaymentRecordAdapter.java", PaymentRecordClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solrino.tianmen.ui.adapter.MyPaymentRecordAdapter$1",
                        "android.view.View", "v", "", "void"
                ),
                43);
    }

    final MyPaymentRecordAdapter adapter;

    PaymentRecordClickListener(MyPaymentRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);

            AspectDoubleClick aspectDoubleClick =
                    AspectDoubleClick.aspectOf();
            Object[] state = new Object[3];
            Object[] arg = new Object[]{this, view, joinPoint};
            state[0] = arg[0];
            state[1] = arg[1];
            state[2] = arg[2];

            // 交给防重复点击切面处理
            aspectDoubleClick.onClickListener(new PaymentRecordClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow passes on any Throwable, checked ones included, without wrapping; its
            // RuntimeException return type only lets the call follow throw.
            throw rethrow(throwable);
        }
    }

    final static void handleClick(PaymentRecordClickListener clickListener, View v, JoinPoint jp) {
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T {
        throw (T) paramThrowable;
    }
}
