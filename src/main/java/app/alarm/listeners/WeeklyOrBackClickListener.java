/*
 * Handles two clicks chosen by kind. Kind 0 switches the add-alarm screen to weekly mode: it
 * clears all seven day flags and everyDay, highlights the week option and shows the day row so
 * days can be picked one by one. Any other kind just finishes the update-alarm screen.
 */
package app.alarm.listeners;

import android.app.Activity;
import android.view.View;

import com.lorvirio.clock.app.R;
import com.lorvirio.clock.app.activities.AddAlarmActivity;
import com.lorvirio.clock.app.activities.UpdateAlarmActivity;

import androidx.appcompat.app.AppCompatActivity;
import databinding.AlarmActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WeeklyOrBackClickListener implements View.OnClickListener {
    /**
     * A value of 0 selects weekly mode for an AddAlarmActivity and any other value finishes an
     * UpdateAlarmActivity; the target cast must match the chosen branch.
     */
    public final int kind;
    public final AppCompatActivity target;

    public WeeklyOrBackClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AddAlarmActivity addAlarmActivity = (AddAlarmActivity) this.target;
                Intrinsics.checkNotNullParameter(addAlarmActivity, "this$0");
                // Days are cleared so picking starts from none; repeating is not written here, so
                // it keeps whatever the once or every-day option last set.
                addAlarmActivity.isMonday = false;
                addAlarmActivity.isTuesday = false;
                addAlarmActivity.isWednesday = false;
                addAlarmActivity.isThursday = false;
                addAlarmActivity.isFriday = false;
                addAlarmActivity.isSunday = false;
                addAlarmActivity.isSaturday = false;
                addAlarmActivity.everyDay = false;
                // Each view access re-reads binding and throws through
                // throwUninitializedPropertyAccessException if it was never set; the throw null
                // after it is never reached.
                AlarmActivityBinding alarmActivityBinding = addAlarmActivity.binding;
                if (alarmActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                alarmActivityBinding.onceView.setBackgroundResource(R.drawable.transparent_rectangle);
                AlarmActivityBinding alarmActivityBinding2 = addAlarmActivity.binding;
                if (alarmActivityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                alarmActivityBinding2.everyDayButton.setBackgroundResource(R.drawable.transparent_rectangle);
                AlarmActivityBinding alarmActivityBinding3 = addAlarmActivity.binding;
                if (alarmActivityBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only the week background is highlighted; the once and every-day backgrounds are
                // reset to transparent above.
                alarmActivityBinding3.weekView.setBackgroundResource(R.drawable.week_rectangle);
                AlarmActivityBinding alarmActivityBinding4 = addAlarmActivity.binding;
                if (alarmActivityBinding4 != null) {
                    // The day selector is shown, so days can be chosen.
                    alarmActivityBinding4.daysLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // Finishing here runs no save, so edits held in the update screen's fields are not
                // stored or scheduled.
                Activity updateAlarmActivity = (UpdateAlarmActivity) this.target;
                Intrinsics.checkNotNullParameter(updateAlarmActivity, "this$0");
                updateAlarmActivity.finish();
                return;
        }
    }
}
