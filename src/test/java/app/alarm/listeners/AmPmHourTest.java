/*
 * Checks that both the add and the update screen turn the hour picker and the am/pm picker into a
 * 24-hour value and an "am"/"pm" text. Both screens must also hide the time warning when am/pm
 * changes. spin drives a picker through its private setValueInternal with notification on, in the
 * fling scroll state. check runs both am/pm values, starting with the opposite of the current one
 * so the first spin always changes the value.
 */
package app.alarm.listeners;

import static org.junit.Assert.assertEquals;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import com.lorvirio.clock.app.activities.AddAlarmActivity;
import com.lorvirio.clock.app.activities.UpdateAlarmActivity;
import com.lorvirio.clock.app.AppTestSupport;
import databinding.AlarmActivityBinding;
import java.util.function.IntSupplier;
import java.util.function.Supplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AmPmHourTest {
    @Before
    public void resetDatabase() {
        AppTestSupport.reset();
    }

    /** What the widget runs on a fling: the value changes and is notified before it is drawn. */
    private static void spin(NumberPicker picker, int value) {
        // Sets the fling scroll state first, then changes the value with notification, so
        // listeners fire in the same state as during a real fling.
        ReflectionHelpers.setField(picker, "mScrollState", NumberPicker.OnScrollListener.SCROLL_STATE_FLING);
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, picker, "setValueInternal",
                from(int.class, value), from(boolean.class, true));
    }

    private static void check(AlarmActivityBinding b, IntSupplier hour, Supplier<String> amPm) {
        int start = b.amPmPicker.getValue();
        // If the picker starts at 0 the passes use 1 then 0, and if it starts at 1 they use 0 then
        // 1, so the first spin is always a real change.
        for (int pm : new int[] {1 - start, start}) {
            spin(b.hourPicker, 7);
            // Making the warning visible first gives the GONE assertion something to prove.
            b.timeWarning.setVisibility(View.VISIBLE);
            spin(b.amPmPicker, pm);
            // pm 1 gives 7 + 12 = 19; pm 0 gives 7.
            assertEquals(7 + 12 * pm, hour.getAsInt());
            assertEquals(pm == 0 ? "am" : "pm", amPm.get());
            assertEquals(View.GONE, b.timeWarning.getVisibility());
            spin(b.hourPicker, 12);
            // Hour 12 maps to 12 * pm: 12 am becomes 0 and 12 pm stays 12.
            assertEquals(12 * pm, hour.getAsInt());
        }
    }

    @Test
    public void addScreenAddsTwelveForPm() {
        AddAlarmActivity a = Robolectric.buildActivity(AddAlarmActivity.class).setup().get();
        check(a.binding, () -> a.hour, () -> a.amPm);
    }

    @Test
    public void updateScreenAddsTwelveForPm() {
        // The edit screen is opened with the position extra set to 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateAlarmActivity.class).putExtra("position", 1);
        UpdateAlarmActivity a = Robolectric.buildActivity(UpdateAlarmActivity.class, intent).setup().get();
        check(a.binding, () -> a.hour, () -> a.amPm);
    }
}
