/*
 * Handles the OK tap of CommonDialog through the AspectDoubleClick aspect. Each click builds a
 * join point and a closure holding this listener, the view and that join point, and hands the
 * closure to the aspect. When run, onClick_aroundBody0 dismisses the dialog, then calls its
 * SureClickListener if one is set.
 */
package com.solrino.tianmen.dialog;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommonDialogOkClickListener implements View.OnClickListener {
  /**
   * Shared by every instance; the static initializer fills it before any onClick can run.
   */
  private static JoinPoint.StaticPart onClickStaticPart = null;
  final CommonDialog commonDialog;

  CommonDialogOkClickListener(CommonDialog commonDialog) {
    this.commonDialog = commonDialog;
  }

  static final void onClick_aroundBody0(CommonDialogOkClickListener listener, View v, JoinPoint joinPoint) {
    // The sure listener is read at tap time and may be null; dismissing comes first, so the
    // callback sees a closed dialog.
    listener.commonDialog.dismiss();
    if (listener.commonDialog.mSureClickListener != null)
      listener.commonDialog.mSureClickListener.onClick();
  }

  private static void initJoinPoint() {
  Factory factory = new Factory("CommonDialog.java", CommonDialogOkClickListener.class);
  // Describes onClick(View) as a method-execution join point for the aspect.
  onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solrino.tianmen.dialog.CommonDialog$1", "android.view.View", "v", "", "void"), 56);
  }

  static {
  initJoinPoint();
  }

  @Override
  public void onClick(View v) {
    try {
      JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
      AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
      Object[] objects = new Object[3];
      objects[0] = this;
      objects[1] = v;
      objects[2] = joinPoint;
      // Nothing happens unless the aspect runs the closure; the array order must match the casts
      // in the closure's run.
      aspectDoubleClick.onClickListener((new CommonDialogOkClickListenerClosure(objects)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // rethrow passes checked throwables up without wrapping, though onClick declares none.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
