package app.alarm.listeners;

import android.widget.NumberPicker;

import com.lorvirio.clock.app.activities.AddAlarmActivity;

/**
 * Formatting has a side effect: the selected entry's label is also written to the activity's
 * amPm.
 */
public final class AddAlarmAmPmFormatter implements NumberPicker.Formatter {

    public final AddAlarmActivity activity;

    @Override
    public final String format(int value) {
        AddAlarmActivity addAlarmActivity = this.activity;
        // Index 0 is "am"; every other index is "pm".
        String str = value == 0 ? "am" : "pm";
        // Neighbouring entries are formatted too: only the selected one is the user's choice.
        if (value == addAlarmActivity.binding.amPmPicker.getValue()) addAlarmActivity.amPm = str;
        return str;
    }

    public AddAlarmAmPmFormatter(AddAlarmActivity alarmActivity) {
        this.activity = alarmActivity;
    }
}
