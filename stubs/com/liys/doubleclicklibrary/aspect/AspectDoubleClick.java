// Stand-in for the double-click aspect of com.liys.doubleclicklibrary, written for this project:
// the woven click listeners hand each onClick to onClickListener, which drops a second click on
// the same view within the interval and lets the others proceed.
package com.liys.doubleclicklibrary.aspect;

import android.os.SystemClock;
import android.view.View;

import org.aspectj.lang.ProceedingJoinPoint;

import java.util.Map;
import java.util.WeakHashMap;

public class AspectDoubleClick {

    /** Clicks on the same view closer together than this are repeats. */
    private static final long INTERVAL_MILLIS = 500;

    private static final AspectDoubleClick INSTANCE = new AspectDoubleClick();

    private final Map<View, Long> mLastClickTimes = new WeakHashMap<>();

    public static AspectDoubleClick aspectOf() {
        return INSTANCE;
    }

    /** Around advice for View.OnClickListener.onClick(View). */
    public void onClickListener(ProceedingJoinPoint joinPoint) throws Throwable {
        Object[] args = joinPoint.getArgs();
        View view = args != null && args.length > 0 && args[0] instanceof View ? (View) args[0] : null;
        if (view != null) {
            long now = SystemClock.uptimeMillis();
            Long last = mLastClickTimes.get(view);
            if (last != null && now - last < INTERVAL_MILLIS) {
                return;
            }
            mLastClickTimes.put(view, now);
        }
        joinPoint.proceed();
    }
}
