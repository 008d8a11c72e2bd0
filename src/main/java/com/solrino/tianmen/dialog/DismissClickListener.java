/*
 * Handles the update dialog's cancel button. Each click goes to AspectDoubleClick's click advice
 * wrapped in a DismissClickClosure. The body runs only if the advice proceeds. When it runs,
 * onClickBody closes the dialog and, for update type 1, exits the app through AppManager. The
 * static join-point descriptor is built once, when the class loads, and reused for every click.
 */
package com.solrino.tianmen.dialog;

import android.view.View;

import com.solrino.tianmen.utils.AppManager;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DismissClickListener implements View.OnClickListener {
    /**
     * Set by initJoinPoint from the static initializer, so it is ready before any onClick.
     */
    private static JoinPoint.StaticPart clickPoint = null;

    @Override
    public void onClick(View view) {
        try {
            // onClickBody is not called here; it runs only when the aspect proceeds the linked
            // closure.
            AspectDoubleClick.aspectOf().onClickListener(new DismissClickClosure(new Object[]{this, view, Factory.makeJP(clickPoint, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything the aspect throws, checked or not, leaves onClick unchanged, since onClick
            // cannot declare checked exceptions.
            throw rethrow(throwable);
        }
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("UpdateVersionDialog.java", DismissClickListener.class);
        // The descriptor gives the dialog's second anonymous listener and its onClick(View)
        // signature, which the aspect can read from the join point.
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solrino.tianmen.dialog.UpdateVersionDialog$2", "android.view.View", "v", "", "void"), 69);
    }

    final UpdateVersionDialog dialog;

    static {
        initJoinPoint();
    }

    DismissClickListener(UpdateVersionDialog dialog) {
        this.dialog = dialog;
    }

    static final void onClickBody(DismissClickListener listener, View v, JoinPoint joinPoint) {
        listener.dialog.dismiss();
        // Type 1 is the case in which the dialog shows its mandatory notice and cannot be
        // cancelled, so declining exits the app after the dismiss.
        if(listener.dialog.mVersionUpdateBean.getType()==1){
            //退出App
            AppManager.appExit();
        }
    }

    // rethrows any throwable unchanged, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
