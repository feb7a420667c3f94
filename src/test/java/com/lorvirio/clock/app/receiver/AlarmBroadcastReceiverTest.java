/*
 * Feeds intents straight into AlarmBroadcastReceiver.onReceive and reads which service it started
 * from the application's Robolectric shadow. A one-time alarm starts the wake-up service with its
 * extras copied, a recurring one does so only when today's weekday flag is set, and a boot
 * broadcast starts the rescheduling service.
 */
package com.lorvirio.clock.app.receiver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.lorvirio.clock.app.service.AlarmWakeUpService;
import com.lorvirio.clock.app.service.RescheduleAlarmsService;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmBroadcastReceiverTest {
    /**
     * Indexed by Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday; index 0 is
     * never used.
     */
    private static final String[] DAYS = {"", "SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY"};
    private static final String WAKE = AlarmWakeUpService.class.getName();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the started service intent, or null when none was started; the second read must be
     * null, so one broadcast never starts two services.
     */
    private Intent receive(Intent intent) {
        new AlarmBroadcastReceiver().onReceive(app, intent);
        Intent started = shadowOf(app).getNextStartedService();
        assertNull(shadowOf(app).getNextStartedService());
        return started;
    }

    @Test
    public void ringsOnceOrOnTodaysWeekdayAndCopiesExtras() {
        Intent started = receive(new Intent().putExtra("TITLE", "t").putExtra("DESCRIPTION", "d")
                .putExtra("VIBRATION", false).putExtra("ID", 41).putExtra("INDEX", 7));
        assertEquals(WAKE, started.getComponent().getClassName());
        assertEquals("t", started.getStringExtra("TITLE"));
        assertEquals("d", started.getStringExtra("DESCRIPTION"));
        assertFalse(started.getBooleanExtra("VIBRATION", true));
        assertEquals(41, started.getIntExtra("ID", -1));
        assertEquals(7, started.getIntExtra("INDEX", -1));
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        Intent recurring = new Intent().putExtra("RECURRING", true);
        assertEquals(WAKE, receive(new Intent(recurring).putExtra(DAYS[today], true)).getComponent().getClassName());
        // today % 7 + 1 is the next day, wrapping Saturday (7) to Sunday (1), so a recurring alarm
        // set only for tomorrow starts nothing.
        assertNull(receive(new Intent(recurring).putExtra(DAYS[today % 7 + 1], true)));
    }

    @Test
    public void bootStartsRescheduling() {
        assertEquals(RescheduleAlarmsService.class.getName(),
                receive(new Intent(Intent.ACTION_BOOT_COMPLETED)).getComponent().getClassName());
    }
}
