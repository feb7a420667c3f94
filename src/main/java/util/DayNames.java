/*
 * Maps a Calendar day-of-week constant to its localized name from string resources.
 */
package util;

import android.content.Context;

import com.lorvirio.clock.app.R;

import java.util.Calendar;

public final class DayNames {
    /**
     * The name of a Calendar.DAY_OF_WEEK value, from Calendar.SUNDAY (1) to Calendar.SATURDAY (7).
     */
    public static String getDayName(Context context, int day) {
        // Sunday and any value outside the range share the default branch, so 0 or 8 also return
        // Sunday's name.
        switch (day) {
            case Calendar.MONDAY: return context.getString(R.string.monday);
            case Calendar.TUESDAY: return context.getString(R.string.tuesday);
            case Calendar.WEDNESDAY: return context.getString(R.string.wednesday);
            case Calendar.THURSDAY: return context.getString(R.string.thursday);
            case Calendar.FRIDAY: return context.getString(R.string.friday);
            case Calendar.SATURDAY: return context.getString(R.string.saturday);
            default: return context.getString(R.string.sunday);
        }
    }
}
