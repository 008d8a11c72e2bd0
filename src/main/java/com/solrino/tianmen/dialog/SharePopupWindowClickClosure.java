/*
 * Lets the double-click aspect run SharePopupWindow's click body later: run ignores its args,
 * casts state slots 0, 1 and 2 to the popup, the view and the join point, and always returns null.
 */
package com.solrino.tianmen.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the popup, view and join point so the around-advice can run onClickAroundBody through run.
 */
public class SharePopupWindowClickClosure extends AroundClosure {
    public SharePopupWindowClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharePopupWindow.onClickAroundBody((SharePopupWindow) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
