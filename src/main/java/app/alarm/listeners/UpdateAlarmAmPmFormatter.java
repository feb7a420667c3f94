package app.alarm.listeners;

import android.widget.NumberPicker;

import com.lorvirio.clock.app.activities.UpdateAlarmActivity;

/**
 * Formatting has a side effect: the label is also written to the activity's amPm field.
 */
public final class UpdateAlarmAmPmFormatter implements NumberPicker.Formatter {

    public final UpdateAlarmActivity activity;

    @Override
    public final String format(int i) {
        UpdateAlarmActivity updateAlarmActivity = this.activity;
        // Index 0 is "am"; every other index is "pm".
        String str = i == 0 ? "am" : "pm";
        updateAlarmActivity.amPm = str;
        return str;
    }

    public UpdateAlarmAmPmFormatter(UpdateAlarmActivity alarmActivity) {
        this.activity = alarmActivity;
    }
}
