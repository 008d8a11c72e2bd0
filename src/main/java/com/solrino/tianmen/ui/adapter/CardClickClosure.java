/*
 * Lets the double-click aspect resume a card tap: run reads the listener, view and join point
 * saved in state and passes them to CardClickListener.handleClick.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CardClickClosure extends AroundClosure {

    public CardClickClosure(Object[] args) { super(args); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CardClickListener.handleClick((CardClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
