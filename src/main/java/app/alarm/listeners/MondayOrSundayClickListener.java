/*
 * Each click flips a single day flag on the target activity, copies the new value into daySelected
 * and repaints that day's circle. The Monday branch also logs the resulting state.
 */
package app.alarm.listeners;

import android.util.Log;
import android.view.View;

import com.lorvirio.clock.app.R;
import com.lorvirio.clock.app.activities.AddAlarmActivity;
import com.lorvirio.clock.app.activities.UpdateAlarmActivity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The target is declared as AppCompatActivity and cast per type, so the caller must pass the activity that
 * matches the type it chooses.
 */
public final class MondayOrSundayClickListener implements View.OnClickListener {
   public final int type;
   public final AppCompatActivity target;

   public MondayOrSundayClickListener(AppCompatActivity activity, int type) {
      this.type = type;
      this.target = activity;
   }

   // type 0: Monday in AddAlarmActivity, otherwise Sunday in UpdateAlarmActivity
   @Override
   public final void onClick(View view) {
      // Starts as the unselected drawable. Only the Sunday branch that switches the day on
      // replaces it, so turning Sunday off needs no extra assignment.
      int background = R.drawable.un_selected_circle;
      switch (this.type) {
         case 0: {
            AddAlarmActivity addAlarmActivity = (AddAlarmActivity) this.target;
            StringBuilder builder;
            if (addAlarmActivity.isMonday) {
               addAlarmActivity.daySelected = false;
               addAlarmActivity.isMonday = false;
               addAlarmActivity.binding.monday.setBackgroundResource(R.drawable.un_selected_circle);
               // The log prefix shows which way the toggle went: "setMondayB: " after switching
               // off and "setMonday: " after switching on, each followed by the new isMonday
               // value, e.g. "setMonday: true".
               builder = new StringBuilder("setMondayB: ");
            } else {
               addAlarmActivity.daySelected = true;
               addAlarmActivity.isMonday = true;
               addAlarmActivity.binding.monday.setBackgroundResource(R.drawable.selected_circle);
               builder = new StringBuilder("setMonday: ");
            }
            Log.d("isMonday", builder.append(addAlarmActivity.isMonday).toString());
            return;
         }
         default: {
            UpdateAlarmActivity updateAlarmActivity = (UpdateAlarmActivity) this.target;
            // sundayOn is read before it is changed, so the branch taken reflects the state before
            // this click.
            if (updateAlarmActivity.sundayOn) {
               updateAlarmActivity.sundayOn = false;
               updateAlarmActivity.daySelected = false;
            } else {
               updateAlarmActivity.sundayOn = true;
               updateAlarmActivity.daySelected = true;
               background = R.drawable.selected_circle;
            }
            // One setBackgroundResource call covers both outcomes and uses whichever drawable the
            // branch left in background.
            updateAlarmActivity.binding.sunday.setBackgroundResource(background);
            return;
         }
      }
   }
}
