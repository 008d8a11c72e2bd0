/*
 * Moves the duration picker dialog onto its end-time tab when that tab is tapped. onClick only
 * builds a per-click join point, packs this listener, the view and the join point into an
 * EndTimeClickListenerClosure and passes it to AspectDoubleClick. The tab switch itself lives in
 * onClickAroundBody, which the closure calls. The body shares the dialog's status, endTime and
 * saveTime with StartTimeClickListener.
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
 * End-tab click listener, dispatched through AspectDoubleClick in the same way as the start tab.
 */
class EndTimeClickListener implements View.OnClickListener {
   /**
    * Set once by the static initializer, so it is already filled when onClick runs; each click's
    * join point reuses it.
    */
   private static JoinPoint.StaticPart joinPoint = null;
   final DurationPickerDialog dialog;
   final View tab;
   final TimePickerView pickerView;

   static {
      initJoinPoint();
   }

   private static void initJoinPoint() {
      Factory factory = new Factory("DurationPickerDialog.java", EndTimeClickListener.class);
      joinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "com.solrino.tianmen.dialog.DurationPickerDialog$4",
            "android.view.View", "v", "", "void"), 120);
   }

   EndTimeClickListener(DurationPickerDialog dialog, View tab, TimePickerView pickerView) {
      this.dialog = dialog;
      this.tab = tab;
      this.pickerView = pickerView;
   }

   @Override
   public void onClick(View v) {
      try {
         // This listener is both the this and the target of the join point, with v as its only
         // argument.
         JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
         AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
         Object[] args = new Object[]{this, v, point};
         // The order of the closure state must match the casts in
         // EndTimeClickListenerClosure.run.
         aspect.onClickListener((new EndTimeClickListenerClosure(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Stores the wheel's value under the previous tab before switching to end. Unlike the start
    * tab, a missing end time resets the wheel to the current time.
    */
   static final void onClickAroundBody(EndTimeClickListener listener, View view, JoinPoint point) {
      listener.tab.findViewById(R.id.start_color).setVisibility(View.INVISIBLE);
      listener.tab.findViewById(R.id.end_color).setVisibility(View.VISIBLE);
      // Runs while status still holds the previous tab's value, before the next line sets it to 1.
      listener.dialog.saveTime();
      listener.dialog.status = 1;
      if (listener.dialog.endTime != null) {
         Calendar calendar = Calendar.getInstance();
         calendar.setTime(listener.dialog.endTime);
         listener.pickerView.setDate(calendar);
      } else {
         listener.pickerView.setDate(Calendar.getInstance());
      }

   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the throwable leaves unchanged; the RuntimeException return
      // type only lets callers write throw.
      throw (T) thrown;
   }

}
