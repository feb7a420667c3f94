package app.alarm.listeners;

import android.view.View;

import com.lorvirio.clock.app.R;
import com.lorvirio.clock.app.activities.AddAlarmActivity;
import com.lorvirio.clock.app.activities.UpdateAlarmActivity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The target is declared as AppCompatActivity and cast per type. Type 0 needs an AddAlarmActivity; anything else
 * needs an UpdateAlarmActivity.
 */
public final class FridayOrOnceClickListener implements View.OnClickListener {
   public final int type;
   public final AppCompatActivity target;

   public FridayOrOnceClickListener(AppCompatActivity activity, int type) {
      this.type = type;
      this.target = activity;
   }

   // type 0: Friday in AddAlarmActivity, otherwise clears all days in UpdateAlarmActivity
   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0: {
            AddAlarmActivity addAlarmActivity = (AddAlarmActivity) this.target;
            if (addAlarmActivity.isFriday) {
               addAlarmActivity.isFriday = false;
               addAlarmActivity.daySelected = false;
               addAlarmActivity.binding.friday.setBackgroundResource(R.drawable.un_selected_circle);
               return;
            }

            addAlarmActivity.isFriday = true;
            addAlarmActivity.daySelected = true;
            addAlarmActivity.binding.friday.setBackgroundResource(R.drawable.selected_circle);
            return;
         }
         // All three selection flags are cleared before clearAllDays() runs. The day row is
         // then hidden.
         default: {
            UpdateAlarmActivity updateAlarmActivity = (UpdateAlarmActivity) this.target;
            updateAlarmActivity.customDaysSelected = false;
            updateAlarmActivity.daySelected = false;
            updateAlarmActivity.everyDayOn = false;
            updateAlarmActivity.clearAllDays();
            updateAlarmActivity.binding.daysLayout.setVisibility(View.GONE);
            return;
         }
      }
   }
}
