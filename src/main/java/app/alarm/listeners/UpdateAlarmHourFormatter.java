/*
 * Formats hour picker numbers: values of 10 and above print as plain digits, so 12 gives "12", and
 * smaller ones go to StringPad.concat with "0".
 */
package app.alarm.listeners;

import android.widget.NumberPicker;

import com.lorvirio.clock.app.activities.UpdateAlarmActivity;

import util.StringPad;

public final class UpdateAlarmHourFormatter implements NumberPicker.Formatter {
    @Override
    public final String format(int value) {
        if (value >= 10) {
            return String.valueOf(value);
        }
        return StringPad.concat("0", value);
    }
}
