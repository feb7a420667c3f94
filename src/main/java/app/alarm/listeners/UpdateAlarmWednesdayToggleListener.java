/*
 * Toggles Wednesday on the update-alarm screen, keeping wednesdayOn, daySelected and the Wednesday
 * circle drawable in step on every click.
 */
package app.alarm.listeners;

import android.view.View;

import com.lorvirio.clock.app.R;
import com.lorvirio.clock.app.activities.UpdateAlarmActivity;

import databinding.AlarmActivityBinding;

public final class UpdateAlarmWednesdayToggleListener implements View.OnClickListener {

    /**
     * The activity whose flags and binding are changed. It is set once in the constructor.
     */
    public final UpdateAlarmActivity activity;

    @Override
    public final void onClick(View view) {
        UpdateAlarmActivity updateAlarmActivity = this.activity;
        // Turning Wednesday off sets daySelected false whatever the other day flags hold, and
        // turning it on sets it true.
        if (updateAlarmActivity.wednesdayOn) {
            updateAlarmActivity.wednesdayOn = false;
            updateAlarmActivity.daySelected = false;
            AlarmActivityBinding binding = updateAlarmActivity.binding;
            binding.wednesday.setBackgroundResource(R.drawable.un_selected_circle);
        } else {
            updateAlarmActivity.wednesdayOn = true;
            updateAlarmActivity.daySelected = true;
            AlarmActivityBinding binding = updateAlarmActivity.binding;
            binding.wednesday.setBackgroundResource(R.drawable.selected_circle);
        }
    }

    public UpdateAlarmWednesdayToggleListener(UpdateAlarmActivity alarmActivity) {
        this.activity = alarmActivity;
    }
}
