/*
 * Carries one add-button click's arguments until the AspectDoubleClick advice decides to proceed,
 * then runs the listener's real click body.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings({"SourceFileName", "NonConstantFieldWithUpperCaseName"})
public class HotServiceAddClickListenerClosure extends AroundClosure {
    public HotServiceAddClickListenerClosure(Object[] args) {
        super(args);
    }

    // Ignores args and uses the array captured at construction; returns null because the click
    // body returns nothing.
    @Override
    public Object run(Object[] args) {
        // State order is listener, view, join point; this runs the real click body.
        Object[] state = (Object[]) this.state;
        HotServiceAddClickListener.onClick_aroundBody0((HotServiceAddClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
