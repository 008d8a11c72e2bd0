/*
 * Handles the cancel tap of CommonDialog through the AspectDoubleClick aspect. onClick wraps the
 * listener, view and join point in a closure and passes it to the aspect. The body, which only
 * dismisses the dialog, runs in onClick_aroundBody0 once the closure is run.
 */
package com.solrino.tianmen.dialog;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommonDialogCancelClickListener implements View.OnClickListener {
  /**
   * Built once in the static initializer and shared by every instance as the template for each
   * click's join point.
   */
  private static JoinPoint.StaticPart onClickStaticPart = null;
  final CommonDialog commonDialog;

  CommonDialogCancelClickListener(CommonDialog commonDialog) {
    this.commonDialog = commonDialog;
  }

  static final void onClick_aroundBody0(CommonDialogCancelClickListener listener, View v, JoinPoint joinPoint) {
    // Cancel only dismisses and calls no listener, unlike the OK path.
    listener.commonDialog.dismiss();
  }

  private static void initJoinPoint() {
    Factory factory =  new Factory("CommonDialog.java", CommonDialogCancelClickListener.class);
    // Describes onClick(View) as a method-execution join point for the aspect.
    onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solrino.tianmen.dialog.CommonDialog$2", "android.view.View", "v", "", "void"), 66);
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
      // The dialog closes only if the aspect runs this closure; the array order must match the
      // casts in the closure's run.
      aspectDoubleClick.onClickListener((new CommonDialogCancelClickListenerClosure(objects)).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // Checked throwables from the aspect leave unwrapped through rethrow, since onClick declares
      // none.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
