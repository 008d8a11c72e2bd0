package com.solrino.tianmen.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings({"SourceFileName", "NonConstantFieldWithUpperCaseName"})
public class HotServiceAdapter$1$AjcClosure1 extends AroundClosure {
    public HotServiceAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // State order is listener, view, join point; this runs the real click body.
        Object[] state = (Object[]) this.state;
        HotServiceAdapter$1.onClick_aroundBody0((HotServiceAdapter$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
