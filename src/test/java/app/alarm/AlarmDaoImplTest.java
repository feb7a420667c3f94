/*
 * Robolectric tests of the DAO through the real database singleton. Before each test the singleton
 * is cleared, so getDatabase builds a fresh database. Writes run on AlarmDatabase.executor and are
 * awaited with Future.get, so SQL errors reach the test wrapped in ExecutionException. Reads go
 * through the getAll LiveData, polled while the main looper is idled.
 */
package app.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteConstraintException;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.lorvirio.clock.app.utils.AlarmDatabase;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AlarmDaoImpl through the real AlarmDatabase.getDatabase, writes on the app's executor. */
@RunWith(RobolectricTestRunner.class)
public class AlarmDaoImplTest {
    private AlarmDao dao;

    @Before
    public void openDatabase() {
        // Clearing the singleton makes getDatabase build a new instance instead of reusing one
        // that an earlier test closed.
        AlarmDatabase.INSTANCE = null;
        dao = AlarmDatabase.getDatabase(RuntimeEnvironment.getApplication()).alarmDao();
    }

    @After
    public void closeDatabase() {
        // Closing and nulling leaves nothing open or stale for the next test's getDatabase.
        AlarmDatabase.INSTANCE.close();
        AlarmDatabase.INSTANCE = null;
    }

    /**
     * Every column gets a value derived from the id, e.g. id 3 gives icon 13, title "t3", hour 5,
     * minute 23. f alternates the booleans, so swapped columns fail the comparison.
     */
    private static AlarmData alarm(int id, long created, boolean f) {
        return new AlarmData(id, id + 10, "t" + id, id + 2, id + 20, "f" + id, "d" + id, created,
                f, !f, f, !f, f, f, !f, f, !f, !f, f);
    }

    /**
     * Compares column by column, so the test does not rely on AlarmData equality.
     */
    private static List<Object> columns(AlarmData a) {
        return Arrays.asList(a.alarmId, a.icon, a.title, a.hour, a.minute, a.file, a.des, a.created,
                a.started, a.recurring, a.isVibration, a.monday, a.tuesday, a.wednesday, a.thursday,
                a.friday, a.saturday, a.sunday, a.everyDay);
    }

    private void write(Consumer<AlarmDao> step) throws Exception {
        // get() blocks until the write finishes and rethrows any failure as an ExecutionException
        // carrying the cause.
        AlarmDatabase.executor.submit(() -> step.accept(dao)).get();
    }

    /** Room queries on its IO executor and posts to the main looper: idle it until the rows match. */
    private static List<AlarmData> await(LiveData<List<AlarmData>> live, Predicate<List<AlarmData>> done)
            throws InterruptedException {
        // Polls for at most about 5 seconds; the assert fails the test once the deadline passes.
        long deadline = System.currentTimeMillis() + 5000;
        // The value stays null until Room posts its first query result.
        while (live.getValue() == null || !done.test(live.getValue())) {
            assertTrue("LiveData never matched", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return live.getValue();
    }

    @Test
    public void insertUpdateDeleteShowInGetAllOrderedByCreated() throws Exception {
        LiveData<List<AlarmData>> all = dao.getAll();
        // LiveData runs its query only while it has an active observer, so an empty observer is
        // enough.
        all.observeForever(rows -> { });
        // This one is inserted first but has the larger created value. Expecting it second shows
        // the rows are ordered by created, not by insertion.
        AlarmData later = alarm(3, 2000, true);
        AlarmData earlier = alarm(4, 1000, false);
        write(d -> d.insert(later));
        write(d -> d.insert(earlier));
        List<AlarmData> rows = await(all, r -> r.size() == 2);
        assertEquals(columns(earlier), columns(rows.get(0)));
        assertEquals(columns(later), columns(rows.get(1)));

        later.title = "changed";
        later.hour = 9;
        later.everyDay = false;
        write(d -> d.update(later));
        // The size alone would also match the pre-update list, so the wait also checks for the new
        // title.
        rows = await(all, r -> r.size() == 2 && "changed".equals(r.get(1).title));
        assertEquals(columns(later), columns(rows.get(1)));

        write(d -> d.delete(earlier));
        rows = await(all, r -> r.size() == 1);
        assertEquals(columns(later), columns(rows.get(0)));
    }

    @Test
    public void nullTextIsBoundAsNullAndRejectedByNotNullColumns() throws Exception {
        // Each pass nulls one text column: title, then file, then des.
        for (int column = 0; column < 3; column++) {
            AlarmData data = alarm(5, 1, true);
            if (column == 0) {
                data.title = null;
            } else if (column == 1) {
                data.file = null;
            } else {
                data.des = null;
            }
            try {
                write(d -> d.insert(data));
                // fail throws an AssertionError, which the ExecutionException catch does not
                // swallow.
                fail("null accepted in column " + column);
            } catch (ExecutionException e) {
                // The cause must be SQLite's constraint error, and the message must name a NOT
                // NULL violation.
                assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof SQLiteConstraintException);
                assertTrue(e.getCause().getMessage(), e.getCause().getMessage().contains("NOT NULL"));
            }
        }
    }
}
