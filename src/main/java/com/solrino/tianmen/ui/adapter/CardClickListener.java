/*
 * Handles a tap on one cell of MyCardAdapter. onClick builds an AspectJ join point for the tap,
 * stores the listener, view and join point in a CardClickClosure and hands it to the double-click
 * aspect. If the aspect proceeds, the closure calls handleClick, which either adds a card or opens
 * the tapped one. The static join-point description is built once when the class loads and is
 * shared by every instance.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CardClickListener implements View.OnClickListener {

    /**
     * Stays null until the static block runs initJoinPoint, which happens before any instance can
     * exist.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("MyCardAdapter.java", CardClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solrino.tianmen.ui.adapter.MyCardAdapter$1",
                        "android.view.View", "v", "", "void"
                ),
                101);
    }

    final MyCardAdapter adapter;
    final int position;

    CardClickListener(MyCardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    final static void handleClick(CardClickListener clickListener, View v, JoinPoint joinPoint) {
        if (clickListener.adapter.onItemClickListener != null) {
            // Only the extra trailing cell that MyCardAdapter appends has position equal to
            // cardList.size(): with 3 cards, position 3 means add a card and 0 to 2 open a card.
            if (clickListener.position == clickListener.adapter.cardList.size()) {
                clickListener.adapter.onItemClickListener.addCard();
            } else {
                clickListener.adapter.onItemClickListener.checkCardInfo(clickListener.position);
            }
        }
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
            aspectDoubleClick.onClickListener(new CardClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow passes on any Throwable, checked ones included, without wrapping, even
            // though onClick declares none; its RuntimeException return type only lets the call
            // follow throw.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T {
        throw (T) paramThrowable;
    }
}
