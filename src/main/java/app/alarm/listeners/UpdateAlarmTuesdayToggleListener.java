/*
 * Toggles Tuesday on the update-alarm screen, keeping tuesdayOn, daySelected and the Tuesday
 * circle drawable in step on every click.
 */
package app.alarm.listeners;

import android.view.View;

import com.lorvirio.clock.app.R;
import com.lorvirio.clock.app.activities.UpdateAlarmActivity;

import databinding.AlarmActivityBinding;

public final class UpdateAlarmTuesdayToggleListener implements View.OnClickListener {

    /**
     * The activity whose flags and binding are changed. It is set once in the constructor.
     */
    public final UpdateAlarmActivity activity;

    @Override
    public final void onClick(View view) {
        UpdateAlarmActivity updateAlarmActivity = this.activity;
        // Turning Tuesday off sets daySelected false whatever the other day flags hold, and
        // turning it on sets it true.
        if (updateAlarmActivity.tuesdayOn) {
            updateAlarmActivity.tuesdayOn = false;
            updateAlarmActivity.daySelected = false;
            AlarmActivityBinding binding = updateAlarmActivity.binding;
            binding.tuesday.setBackgroundResource(R.drawable.un_selected_circle);
        } else {
            updateAlarmActivity.tuesdayOn = true;
            updateAlarmActivity.daySelected = true;
            AlarmActivityBinding binding = updateAlarmActivity.binding;
            binding.tuesday.setBackgroundResource(R.drawable.selected_circle);
        }
    }

    public UpdateAlarmTuesdayToggleListener(UpdateAlarmActivity alarmActivity) {
        this.activity = alarmActivity;
    }
}
