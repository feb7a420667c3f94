package app.alarm.listeners;

import android.widget.NumberPicker;

import com.lorvirio.clock.app.activities.AddAlarmActivity;

/**
 * Formatting has a side effect: the label is also written to the activity's amPm, which
 * AddAlarmAmPmValueListener reads.
 */
public final class AddAlarmAmPmFormatter implements NumberPicker.Formatter {

    public final AddAlarmActivity activity;

    @Override
    public final String format(int i) {
        AddAlarmActivity addAlarmActivity = this.activity;
        // Index 0 is "am"; every other index is "pm".
        String str = i == 0 ? "am" : "pm";
        addAlarmActivity.amPm = str;
        return str;
    }

    public AddAlarmAmPmFormatter(AddAlarmActivity alarmActivity) {
        this.activity = alarmActivity;
    }
}
