/*
 * The target is held as Object and cast in the branch that kind selects, so a mismatched pair
 * fails with ClassCastException at click time. The day branch keeps isTuesday, daySelected and the
 * Tuesday circle in step. The sheet branch reports the camera choice and then closes the sheet.
 */
package app.alarm.listeners;

import android.view.View;

import com.lorvirio.clock.app.R;
import com.lorvirio.clock.app.activities.AddAlarmActivity;

import app.callbacks.ActionListener;
import app.ui.sheet.ChooseIconSheet;

public final class TuesdayOrCameraClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public TuesdayOrCameraClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   // kind 0: Tuesday in AddAlarmActivity, otherwise an option of ChooseIconSheet
   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            AddAlarmActivity addAlarmActivity = (AddAlarmActivity) this.target;
            // Switching Tuesday off clears daySelected even if other days are still on.
            if (addAlarmActivity.isTuesday) {
               addAlarmActivity.isTuesday = false;
               addAlarmActivity.daySelected = false;
               addAlarmActivity.binding.tuesday.setBackgroundResource(R.drawable.un_selected_circle);
               return;
            }

            addAlarmActivity.isTuesday = true;
            addAlarmActivity.daySelected = true;
            addAlarmActivity.binding.tuesday.setBackgroundResource(R.drawable.selected_circle);
            return;
         }
         default: {
            ChooseIconSheet sheet = (ChooseIconSheet) this.target;
            ActionListener listener = sheet.listener;
            // The listener is called before dismiss(), so it runs while the sheet is still
            // showing.
            listener.onCameraClick();
            sheet.dismiss();
            return;
         }
      }
   }
}
