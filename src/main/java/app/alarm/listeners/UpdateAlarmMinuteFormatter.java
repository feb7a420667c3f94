/*
 * Formats minute picker values by prefixing "0" through StringPad.concat to values below 10, and
 * uses String.valueOf for the rest.
 */
package app.alarm.listeners;

import android.widget.NumberPicker;

import util.StringPad;

public final class UpdateAlarmMinuteFormatter implements NumberPicker.Formatter {
    @Override
    public final String format(int value) {
        if (value < 10) {
            return StringPad.concat("0", value);
        }
        return String.valueOf(value);
    }
}
