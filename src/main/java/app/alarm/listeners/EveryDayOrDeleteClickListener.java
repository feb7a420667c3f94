/*
 * Handles two different clicks, chosen by the kind code. Kind 0 switches the add-alarm screen to
 * an every-day repeating alarm: it sets the repeat flag, the every-day flag and all seven day
 * flags, then highlights the every-day button and hides the day row. Any other kind opens the
 * delete dialog for the update-alarm screen.
 */
package app.alarm.listeners;

import android.view.View;

import com.lorvirio.clock.app.R;
import com.lorvirio.clock.app.activities.AddAlarmActivity;
import com.lorvirio.clock.app.activities.UpdateAlarmActivity;

import app.ui.sheet.DeleteAlarmDialog;
import androidx.appcompat.app.AppCompatActivity;
import databinding.AlarmActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class EveryDayOrDeleteClickListener implements View.OnClickListener {
    /**
     * A value of 0 selects the every-day action and any other value selects delete; target must be
     * the activity type of the chosen branch, or its cast throws ClassCastException.
     */
    public final int kind;
    public final AppCompatActivity target;

    public EveryDayOrDeleteClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Setting every day flag means the day booleans that AddAlarmSaveClickListener
                // copies into AlarmData and scheduleAlarm all read true.
                AddAlarmActivity addAlarmActivity = (AddAlarmActivity) this.target;
                Intrinsics.checkNotNullParameter(addAlarmActivity, "this$0");
                addAlarmActivity.repeating = true;
                addAlarmActivity.everyDay = true;
                addAlarmActivity.isMonday = true;
                addAlarmActivity.isTuesday = true;
                addAlarmActivity.isWednesday = true;
                addAlarmActivity.isThursday = true;
                addAlarmActivity.isFriday = true;
                addAlarmActivity.isSaturday = true;
                addAlarmActivity.isSunday = true;
                // Each view access re-reads binding and throws through
                // throwUninitializedPropertyAccessException if it was never set; the throw null
                // after it is never reached.
                AlarmActivityBinding alarmActivityBinding = addAlarmActivity.binding;
                if (alarmActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only one of the once, every-day and week backgrounds is highlighted at a time;
                // the once and weekly listeners set the same three views the other way round.
                alarmActivityBinding.onceView.setBackgroundResource(R.drawable.transparent_rectangle);
                AlarmActivityBinding alarmActivityBinding2 = addAlarmActivity.binding;
                if (alarmActivityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                alarmActivityBinding2.everyDayButton.setBackgroundResource(R.drawable.every_day_rectangle);
                AlarmActivityBinding alarmActivityBinding3 = addAlarmActivity.binding;
                if (alarmActivityBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                alarmActivityBinding3.weekView.setBackgroundResource(R.drawable.transparent_rectangle);
                AlarmActivityBinding alarmActivityBinding4 = addAlarmActivity.binding;
                if (alarmActivityBinding4 != null) {
                    // The individual days are hidden because all of them are
                    // already chosen.
                    alarmActivityBinding4.daysLayout.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                UpdateAlarmActivity updateAlarmActivity = (UpdateAlarmActivity) this.target;
                Intrinsics.checkNotNullParameter(updateAlarmActivity, "this$0");
                // The update-alarm activity is passed as both arguments of the dialog call.
                DeleteAlarmDialog.show(updateAlarmActivity, updateAlarmActivity);
                return;
        }
    }
}
