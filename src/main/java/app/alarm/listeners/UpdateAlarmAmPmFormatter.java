package app.alarm.listeners;

import android.widget.NumberPicker;

import com.lorvirio.clock.app.activities.UpdateAlarmActivity;

/**
 * Formatting has a side effect: the selected entry's label is also written to the activity's amPm
 * field.
 */
public final class UpdateAlarmAmPmFormatter implements NumberPicker.Formatter {

    public final UpdateAlarmActivity activity;

    @Override
    public final String format(int value) {
        UpdateAlarmActivity updateAlarmActivity = this.activity;
        // Index 0 is "am"; every other index is "pm".
        String str = value == 0 ? "am" : "pm";
        // Neighbouring entries are formatted too: only the selected one is the user's choice.
        if (value == updateAlarmActivity.binding.amPmPicker.getValue()) updateAlarmActivity.amPm = str;
        return str;
    }

    public UpdateAlarmAmPmFormatter(UpdateAlarmActivity alarmActivity) {
        this.activity = alarmActivity;
    }
}
