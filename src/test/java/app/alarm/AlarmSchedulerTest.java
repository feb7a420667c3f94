/*
 * Robolectric tests that call AlarmScheduler.scheduleAlarm and inspect the alarm left in the
 * shadow AlarmManager. They check its trigger time, delivery window, repeat interval, and the
 * extras in its PendingIntent.
 */
package app.alarm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmSchedulerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

    /** Start of the minute {@code minutes} from now, {@code days} later. */
    private static Calendar minute(int minutes, int days) {
        // Adds the minutes, truncates to the start of that minute, then adds whole days.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MINUTE, minutes);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DATE, days);
        return c;
    }

    /**
     * The hour and minute come from now plus minutes. The alarm is expected at that minute, days
     * later, with the given window. INDEX is expected to be id + 100, and the repeat interval is
     * returned for the caller to check.
     */
    private long schedule(boolean everyDay, boolean repeat, int id, int minutes, int days, long window) {
        Calendar time = minute(minutes, 0);
        AlarmScheduler.scheduleAlarm(context, "t", everyDay, repeat, true, false, false, false, false, false, false,
                "d", true, id, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), id + 100, "u");
        var alarm = alarms.getNextScheduledAlarm();
        assertEquals(minute(minutes, days).getTimeInMillis(), alarm.triggerAtTime);
        assertEquals(window, alarm.getWindowLengthMs());
        Intent sent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(id, sent.getIntExtra("ID", -1));
        assertEquals(id + 100, sent.getIntExtra("INDEX", -1));
        return alarm.interval;
    }

    @Test
    public void nextOccurrenceAndRepeatInterval() {
        // A one-off alarm 2 minutes ahead fires today, in an exact window, with no repeat
        // interval.
        assertEquals(0, schedule(false, false, 1, 2, 0, ShadowAlarmManager.WINDOW_EXACT));
        // The current minute has already begun, so a repeating every-day alarm at it moves to
        // tomorrow, in an inexact window, repeating every 86,400,000 ms (24 h).
        assertEquals(86_400_000L, schedule(true, true, 2, 0, 1, ShadowAlarmManager.WINDOW_HEURISTIC));
        // A weekly-style alarm 2 minutes in the past also lands tomorrow with a 24 h interval.
        assertEquals(86_400_000L, schedule(false, true, 3, -2, 1, ShadowAlarmManager.WINDOW_HEURISTIC));
    }

    @Test
    public void schedulingAnAlarmAgainCarriesItsNewExtras() {
        // Both calls use id 4 and differ only in title. Only one alarm remains to read, and it
        // must carry the second title.
        for (String title : new String[] {"old", "new"}) {
            AlarmScheduler.scheduleAlarm(context, title, false, false, false, false, false, false, false, false, false,
                    "d", true, 4, 6, 0, 0, "u");
        }
        assertEquals("new", shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent().getStringExtra("TITLE"));
    }
}
