package app.alarm.listeners;

import android.widget.NumberPicker;

import util.StringPad;

/**
 * Pads single-digit minutes for display.
 */
public final class AddAlarmMinuteFormatter implements NumberPicker.Formatter {
    @Override
    public final String format(int i) {
        // Values below 10 go through StringPad with a "0" prefix; 10 and up print as is, e.g. 11
        // gives "11".
        if (i < 10) {
            return StringPad.concat("0", i);
        }
        return String.valueOf(i);
    }
}
