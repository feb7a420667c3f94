/*
 * Routes a click, by the kind passed at construction, to one of three targets held as Object. The
 * target is cast inside each branch, so a kind that does not match its target throws
 * ClassCastException on the first click. The day branches keep the day flags, daySelected and the
 * circle drawables in step.
 */
package app.alarm.listeners;

import android.view.View;

import com.lorvirio.clock.app.R;
import com.lorvirio.clock.app.activities.AddAlarmActivity;
import com.lorvirio.clock.app.activities.UpdateAlarmActivity;

import app.callbacks.DismissListener;
import app.ui.sheet.NotificationSheet;

public final class AlarmActionClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   /**
    * kind and target stay fixed for the listener's lifetime, and nothing here checks that they
    * agree.
    */
   public AlarmActionClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   // kind 0: Saturday in AddAlarmActivity, 1: selects every day in UpdateAlarmActivity, otherwise NotificationSheet
   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            AddAlarmActivity addAlarmActivity = (AddAlarmActivity) this.target;
            // Turning Saturday off also clears daySelected, regardless of the other day flags.
            if (addAlarmActivity.isSaturday) {
               addAlarmActivity.isSaturday = false;
               addAlarmActivity.daySelected = false;
               addAlarmActivity.binding.saturday.setBackgroundResource(R.drawable.un_selected_circle);
               return;
            }

            addAlarmActivity.isSaturday = true;
            addAlarmActivity.daySelected = true;
            addAlarmActivity.binding.saturday.setBackgroundResource(R.drawable.selected_circle);
            return;
         }
         case 1: {
            UpdateAlarmActivity updateAlarmActivity = (UpdateAlarmActivity) this.target;
            // customDaysSelected is cleared and everyDayOn is set because this branch picks all
            // days rather than a custom set. Every per-day flag is set before selectAllDays()
            // runs.
            updateAlarmActivity.customDaysSelected = false;
            updateAlarmActivity.daySelected = true;
            updateAlarmActivity.everyDayOn = true;
            updateAlarmActivity.mondayOn = true;
            updateAlarmActivity.tuesdayOn = true;
            updateAlarmActivity.wednesdayOn = true;
            updateAlarmActivity.thursdayOn = true;
            updateAlarmActivity.fridayOn = true;
            updateAlarmActivity.saturdayOn = true;
            updateAlarmActivity.sundayOn = true;
            updateAlarmActivity.selectAllDays();
            // The day row closes after the choice.
            updateAlarmActivity.binding.daysLayout.setVisibility(View.GONE);
            return;
         }
         default: {
            NotificationSheet sheet = (NotificationSheet) this.target;
            // The sheet's listener is told first and the sheet is dismissed afterwards, so a null
            // listener would throw before dismiss is reached.
            DismissListener listener = sheet.listener;
            listener.onDismiss();
            sheet.dismiss();
            return;
         }
      }
   }
}
