/*
 * Delivers one start-tab click to the double-click aspect. When the aspect proceeds, run
 * disregards its argument array, replays the listener, view and join point captured at
 * construction, and returns null.
 */
package com.solrino.tianmen.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the listener, view and join point so the around-advice can run the start-tab click body
 * through run.
 */
public class StartTimeClickListenerClosure extends AroundClosure {
    public StartTimeClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StartTimeClickListener.onClickAroundBody((StartTimeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
