/*
 * The target is held as Object and cast in the branch that kind selects, so a mismatched pair
 * fails with ClassCastException at click time. The day branch keeps isWednesday, daySelected and
 * the Wednesday circle in step. The sheet branch reports the gallery choice and then closes the
 * sheet.
 */
package app.alarm.listeners;

import android.view.View;

import com.lorvirio.clock.app.R;
import com.lorvirio.clock.app.activities.AddAlarmActivity;

import app.callbacks.ActionListener;
import app.ui.sheet.ChooseIconSheet;

public final class WednesdayOrGalleryClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public WednesdayOrGalleryClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   // kind 0: Wednesday in AddAlarmActivity, otherwise an option of ChooseIconSheet
   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            AddAlarmActivity addAlarmActivity = (AddAlarmActivity) this.target;
            // Switching Wednesday off clears daySelected even if other days are still on.
            if (addAlarmActivity.isWednesday) {
               addAlarmActivity.isWednesday = false;
               addAlarmActivity.daySelected = false;
               addAlarmActivity.binding.wednesday.setBackgroundResource(R.drawable.un_selected_circle);
               return;
            }

            addAlarmActivity.isWednesday = true;
            addAlarmActivity.daySelected = true;
            addAlarmActivity.binding.wednesday.setBackgroundResource(R.drawable.selected_circle);
            return;
         }
         default: {
            ChooseIconSheet sheet = (ChooseIconSheet) this.target;
            ActionListener listener = sheet.listener;
            // The listener is called before dismiss(), so it runs while the sheet is still
            // showing.
            listener.onGalleryClick();
            sheet.dismiss();
            return;
         }
      }
   }
}
