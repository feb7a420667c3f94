/*
 * Follows the app from its launcher intent to the main screen and saves a picture of each step.
 * The launch intent must name LoadSplashActivity, and the splash is built and drawn. The main
 * looper's clock is then advanced by SPLASH_MILLIS, so the splash's delayed step runs, finishes it
 * and starts MainEventActivity. The main screen is drawn only after its list holds 20 items. setUp
 * clears the database first, so the list starts from an empty table.
 */
package com.lorvirio.clock.app;

import static com.lorvirio.clock.app.AppTestSupport.await;
import static com.lorvirio.clock.app.AppTestSupport.shot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.clock.app.activities.LoadSplashActivity;
import com.lorvirio.clock.app.activities.MainEventActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The start command of the README: the launcher to the main screen, with pictures. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    @Test
    public void launcherShowsSplashThenMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The runner is expected to build the application class declared by the app rather than a
        // plain Application.
        assertTrue(app instanceof ClockApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoadSplashActivity.class.getName(), launch.getComponent().getClassName());
        LoadSplashActivity splash = Robolectric.buildActivity(LoadSplashActivity.class, launch).setup().get();
        shot(splash, "1-splash");

        // idleFor moves the paused main looper's clock forward and runs every task due by then. A
        // post delayed by SPLASH_MILLIS therefore fires without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LoadSplashActivity.SPLASH_MILLIS));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainEventActivity.class.getName(), next.getComponent().getClassName());
        MainEventActivity main = Robolectric.buildActivity(MainEventActivity.class, next).setup().get();
        RecyclerView list = main.findViewById(R.id.alarmList);
        // Rows load from Room asynchronously, so the test waits for the full list before taking
        // the picture.
        await(() -> list.getAdapter().getItemCount() == 20);
        shot(main, "2-main");
    }
}
