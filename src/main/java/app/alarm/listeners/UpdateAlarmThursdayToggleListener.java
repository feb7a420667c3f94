/*
 * Keeps no state apart from the activity reference. All selection state lives on
 * UpdateAlarmActivity, so the listeners that write daySelected share that field and the last click
 * decides its value.
 */
package app.alarm.listeners;

import android.view.View;

import com.lorvirio.clock.app.R;
import com.lorvirio.clock.app.activities.UpdateAlarmActivity;

import databinding.AlarmActivityBinding;

/**
 * Toggles Thursday on the update screen. Each click inverts thursdayOn, sets daySelected to the
 * same new value and swaps the circle background to match.
 */
public final class UpdateAlarmThursdayToggleListener implements View.OnClickListener {

    /**
     * Supplied by the constructor and read on every click. The binding is fetched from it each
     * time rather than cached.
     */
    public final UpdateAlarmActivity activity;

    @Override
    public final void onClick(View view) {
        UpdateAlarmActivity updateAlarmActivity = this.activity;
        if (updateAlarmActivity.thursdayOn) {
            updateAlarmActivity.thursdayOn = false;
            updateAlarmActivity.daySelected = false;
            AlarmActivityBinding binding = updateAlarmActivity.binding;
            binding.thursday.setBackgroundResource(R.drawable.un_selected_circle);
        } else {
            // Both fields are set before the background change. Their order does not matter here.
            updateAlarmActivity.daySelected = true;
            updateAlarmActivity.thursdayOn = true;
            AlarmActivityBinding binding = updateAlarmActivity.binding;
            binding.thursday.setBackgroundResource(R.drawable.selected_circle);
        }
    }

    public UpdateAlarmThursdayToggleListener(UpdateAlarmActivity alarmActivity) {
        this.activity = alarmActivity;
    }
}
