/*
 * Keeps the Robolectric app tests independent and deterministic. Before each test, Room's
 * singleton and its file, the lifecycle view-model factory and the ad managers' statics are
 * cleared. Writes block on the database executor, and waits spin the main looper in 10 ms steps
 * until a condition holds or 5 seconds pass. The other helpers build test rows and set pickers the
 * way a user would. They also size a screen to a fixed 480 by 800 pixels for layout and pictures.
 */
package com.lorvirio.clock.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.lorvirio.clock.app.advertisement.AppOpenManager;
import com.lorvirio.clock.app.utils.AlarmDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.RuntimeEnvironment;

import app.ads.InterstitialAdManager;
import app.alarm.AlarmDao;
import app.alarm.AlarmData;

/** What the app tests share: statics reset between tests, waiting on Room, layout and pictures. */
public final class AppTestSupport {
    public static void reset() {
        // The open database is closed before its file is deleted. INSTANCE is cleared so the next
        // getDatabase call builds a fresh database.
        if (AlarmDatabase.INSTANCE != null) {
            AlarmDatabase.INSTANCE.close();
            AlarmDatabase.INSTANCE = null;
        }
        RuntimeEnvironment.getApplication().deleteDatabase("alarm_database");
        // lifecycle keeps the first Application it saw for every AndroidViewModel; each test has its own
        try {
            // sInstance is a private static of AndroidViewModelFactory, reached by reflection. A
            // missing field fails the test as an AssertionError.
            Field first = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            first.setAccessible(true);
            first.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The ad state lives in statics that outlive a single test, so it is cleared here as well.
        InterstitialAdManager.instance = null;
        AppOpenManager.isShowingAd = false;
        AppOpenManager.isLoadingAd = false;
    }

    /** Room works on its own threads and posts to the main looper: idle it until done. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each sleep and idle, so a condition already true returns
        // at once. One that becomes true on the third pass costs about 30 ms, and one that never
        // holds fails with timed out after about 5000 ms.
        long deadline = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static AlarmDao dao() {
        return AlarmDatabase.getDatabase(RuntimeEnvironment.getApplication()).alarmDao();
    }

    public static void store(AlarmData alarm) throws Exception {
        // The insert runs on the database executor, and get blocks until the row is stored. An
        // insert failure surfaces from get as an ExecutionException.
        AlarmDatabase.executor.submit(() -> dao().insert(alarm)).get();
    }

    /** The stored rows once they satisfy done. */
    public static List<AlarmData> rows(Predicate<List<AlarmData>> done) throws InterruptedException {
        // Room's LiveData only runs its query while observed, so an empty observer keeps it
        // active. That observer stays registered afterwards.
        LiveData<List<AlarmData>> all = dao().getAll();
        all.observeForever(list -> { });
        await(() -> all.getValue() != null && done.test(all.getValue()));
        return all.getValue();
    }

    public static AlarmData alarm(int id, String title, int hour, int minute, boolean started, boolean recurring) {
        // The description is always d followed by the ID, for example d42. The trailing flags are
        // the same for every alarm built here.
        return new AlarmData(id, 0, title, hour, minute, "", "d" + id, id, started, recurring, true,
                true, false, false, false, false, false, false, false);
    }

    /** Sets a picker as the user does: its value, then its listener. */
    public static void pick(NumberPicker picker, int value) {
        // NumberPicker.setValue does not call the change listener, so the listener recorded by the
        // shadow is called with the old and new values.
        int old = picker.getValue();
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force the window to 480 by 800 whatever the views ask for, so a
        // RecyclerView creates the rows that fit.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    /** A picture of the screen under target/screens (native graphics). */
    public static void shot(Activity activity, String name) throws Exception {
        // Layout comes first, since views that were never measured have zero size and would draw
        // nothing.
        layout(activity);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        activity.getWindow().getDecorView().draw(new Canvas(bitmap));
        // The path is relative to the test run's working directory. mkdirs simply returns false
        // when the folder already exists.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
