package com.solrino.tianmen.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the listener, view and join point so the around-advice can run the start-tab click body
 * through run.
 */
public class DurationPickerDialog$3$OnClickClosure extends AroundClosure {
    public DurationPickerDialog$3$OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DurationPickerDialog$3.onClickAroundBody((DurationPickerDialog$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
