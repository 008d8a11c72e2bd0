/*
 * Handles the update dialog's confirm button. Each click goes to AspectDoubleClick's click advice
 * wrapped in a DownloadClickClosure. When the advice proceeds, onClickBody starts DownLoadService
 * with the new version's URL and closes the dialog. The join-point descriptor is static, built
 * once at class load, and shared by all clicks.
 */
package com.solrino.tianmen.dialog;

import android.content.Intent;
import android.view.View;

import com.solrino.tianmen.service.DownLoadService;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DownloadClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickPoint = null;

    @Override
    public void onClick(View view) {
        try {
            // The body only runs if the aspect proceeds this closure, so a rejected click starts
            // no download.
            AspectDoubleClick.aspectOf().onClickListener(new DownloadClickClosure(new Object[]{this, view, Factory.makeJP(clickPoint, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the aspect pass through unchanged without being declared.
            throw rethrow(throwable);
        }
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("UpdateVersionDialog.java", DownloadClickListener.class);
        // Describes the dialog's first anonymous listener and its onClick(View) signature for the
        // aspect to inspect.
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solrino.tianmen.dialog.UpdateVersionDialog$1", "android.view.View", "v", "", "void"), 59);
    }

    final UpdateVersionDialog dialog;

    static {
        // Runs before any instance exists, so clickPoint is never null when onClick builds a join
        // point.
        initJoinPoint();
    }

    DownloadClickListener(UpdateVersionDialog dialog) {
        this.dialog = dialog;
    }

    static final void onClickBody(DownloadClickListener listener, View v, JoinPoint joinPoint) {
        // Uses the context given to the dialog's constructor to address the download service.
        Intent intent = new Intent(listener.dialog.context, DownLoadService.class);
        // The service reads the download address from the extra named downloadurl.
        intent.putExtra("downloadurl", listener.dialog.mVersionUpdateBean.getUrl());
        listener.dialog.context.startService(intent);
        // The dialog closes only after the service has been asked to start.
        listener.dialog.dismiss();
    }

    // rethrows any throwable unchanged, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
