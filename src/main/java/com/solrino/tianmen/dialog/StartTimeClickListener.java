/*
 * Moves the duration picker dialog onto its start-time tab when that tab is tapped. onClick wraps
 * the listener, view and a per-click join point in a StartTimeClickListenerClosure for
 * AspectDoubleClick. onClickAroundBody, reached through that closure, swaps the tab markers, saves
 * the wheel, sets status to 0 and reloads the wheel. Both tab listeners write the dialog's status
 * field and call its saveTime.
 */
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
class StartTimeClickListener implements View.OnClickListener {
   /**
    * Built once in the static block before any click; every join point made in onClick shares it.
    */
   private static JoinPoint.StaticPart joinPoint = null;
   final DurationPickerDialog dialog;
   final View tab;
   final TimePickerView pickerView;

   static {
      initJoinPoint();
   }

   private static void initJoinPoint() {
      Factory factory = new Factory("DurationPickerDialog.java", StartTimeClickListener.class);
      joinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "com.solrino.tianmen.dialog.DurationPickerDialog$3",
            "android.view.View", "v", "", "void"), 105);
   }

   StartTimeClickListener(DurationPickerDialog dialog, View tab, TimePickerView pickerView) {
      this.dialog = dialog;
      this.tab = tab;
      this.pickerView = pickerView;
   }

   @Override
   public void onClick(View v) {
      try {
         // A fresh join point per click, with this listener as both the this and the target, and v
         // as its argument.
         JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
         AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
         Object[] args = new Object[]{this, v, point};
         // The order of the closure state must match the casts in
         // StartTimeClickListenerClosure.run.
         aspect.onClickListener((new StartTimeClickListenerClosure(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         // Whatever the aspect or the body throws, checked or not, reaches the caller unwrapped.
         throw rethrow(thrown);
      }
   }

   /**
    * saveTime runs before status changes, so leaving the end tab stores the wheel's value as the
    * end time. The wheel then shows the stored start. With no start stored, the wheel stays where
    * it is.
    */
   static final void onClickAroundBody(StartTimeClickListener listener, View view, JoinPoint point) {
      listener.tab.findViewById(R.id.start_color).setVisibility(View.VISIBLE);
      listener.tab.findViewById(R.id.end_color).setVisibility(View.INVISIBLE);
      listener.dialog.saveTime();
      // 0 marks the start tab; EndTimeClickListener sets 1 for the end tab.
      listener.dialog.status = 0;
      if (listener.dialog.startTime != null) {
         Calendar calendar = Calendar.getInstance();
         // The stored start is a Date, copied into a new Calendar because setDate takes a
         // Calendar.
         calendar.setTime(listener.dialog.startTime);
         listener.pickerView.setDate(calendar);
      }

   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
