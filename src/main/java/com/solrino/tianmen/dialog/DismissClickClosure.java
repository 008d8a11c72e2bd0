/*
 * Wraps the cancel-button click body as an AspectJ around closure, so the double-click aspect can
 * choose whether that body runs.
 */
package com.solrino.tianmen.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DismissClickClosure extends AroundClosure {
    public DismissClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The constructor stored the listener, view and join point in that order in state; the
        // args passed to run are not used.
        Object[] state = (Object[]) this.state;
        DismissClickListener.onClickBody((DismissClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
