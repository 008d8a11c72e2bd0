/*
 * Wraps a state array of listener, view and join point as an AspectJ around-closure, so that
 * running it calls CancelClickListener's click body.
 */
package com.solrino.tianmen.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelClickClosure extends AroundClosure {
    public CancelClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored and every value comes from the captured state.
        Object[] objArr = this.state;
        CancelClickListener.onClick_aroundBody0((CancelClickListener) objArr[0], (View) objArr[1], (JoinPoint) objArr[2]);
        return null;
    }
}
