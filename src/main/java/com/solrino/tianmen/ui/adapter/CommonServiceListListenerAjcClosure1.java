/*
 * Runs the deferred click for the advice. The constructor stores the listener, view and join point
 * as state. run ignores its argument, casts those three slots back in that order, calls
 * onClickBody and returns null.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonServiceListListenerAjcClosure1 extends AroundClosure {
    public CommonServiceListListenerAjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        CommonServiceListListener.onClickBody((CommonServiceListListener) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
