package com.solrino.tianmen.dialog;

import android.view.View;

import com.bigkoo.pickerview.view.TimePickerView;
import com.solrino.tianmen.R;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import java.util.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Start-tab click listener. onClick passes the body to AspectDoubleClick, which decides whether it
 * runs.
 */
class DurationPickerDialog$3 implements View.OnClickListener {
   private static JoinPoint.StaticPart joinPoint = null;
   final DurationPickerDialog this$0;
   final View val$tab;
   final TimePickerView val$pickerView;

   static {
      initJoinPoint();
   }

   private static void initJoinPoint() {
      Factory factory = new Factory("DurationPickerDialog.java", DurationPickerDialog$3.class);
      joinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "com.solrino.tianmen.dialog.DurationPickerDialog$3",
            "android.view.View", "v", "", "void"), 105);
   }

   DurationPickerDialog$3(DurationPickerDialog dialog, View tab, TimePickerView pickerView) {
      this$0 = dialog;
      val$tab = tab;
      val$pickerView = pickerView;
   }

   @Override
   public void onClick(View v) {
      try {
         JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
         AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
         Object[] args = new Object[]{this, v, point};
         // The order of the closure state must match the casts in
         // DurationPickerDialog$3$OnClickClosure.run.
         aspect.onClickListener((new DurationPickerDialog$3$OnClickClosure(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * saveTime runs before status changes, so leaving the end tab stores the wheel's value as the
    * end time. The wheel then shows the stored start. With no start stored, the wheel stays where
    * it is.
    */
   static final void onClickAroundBody(DurationPickerDialog$3 listener, View view, JoinPoint point) {
      listener.val$tab.findViewById(R.id.start_color).setVisibility(View.VISIBLE);
      listener.val$tab.findViewById(R.id.end_color).setVisibility(View.INVISIBLE);
      listener.this$0.saveTime();
      listener.this$0.status = 0;
      if (listener.this$0.startTime != null) {
         Calendar calendar = Calendar.getInstance();
         calendar.setTime(listener.this$0.startTime);
         listener.val$pickerView.setDate(calendar);
      }

   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
