/*
 * Lets the double-click aspect resume a payment record tap: run reads the listener, view and join
 * point saved in state and passes them to PaymentRecordClickListener.handleClick.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaymentRecordClickClosure extends AroundClosure {

    public PaymentRecordClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PaymentRecordClickListener.handleClick((PaymentRecordClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
