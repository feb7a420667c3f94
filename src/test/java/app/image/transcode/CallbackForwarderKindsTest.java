/*
 * Drives CallbackForwarder through several of its kinds. The kind is the first constructor
 * argument, and each kind is paired with the object passed second. Each test checks what a kind
 * does with its argument. Because one class serves unrelated roles, each test builds a fresh
 * forwarder of the kind it needs. It sees the effect only through the held object or the returned
 * value.
 */
package app.image.transcode;

import static org.junit.Assert.*;

import a5.k_2;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.tasks.Task;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbackForwarderKindsTest {
    @Test
    public void eDispatchesByKind() {
        m00 counter = new m00();
        // The false case runs first, so the counter still reads 0. The true case must then raise
        // it to exactly 1.
        for (boolean ok : new boolean[] {false, true}) {
            new CallbackForwarder(1, counter).e(new tz() {
                @Override public boolean h() { return ok; }
            });
            assertEquals(ok ? 1 : 0, counter.g);
        }
        c70 event = new c70();
        Object[] got = new Object[3];
        Object context = RuntimeEnvironment.getApplication();
        // Kinds 2, 3 and 5 are expected to hand their callback the very object they were built
        // with. Each lambda stores what it receives in its own slot of got.
        new CallbackForwarder(2, context).e((jr0) c -> got[0] = c);
        new CallbackForwarder(3, "text").e((gu0) t -> got[1] = t);
        new CallbackForwarder(5, event).e((g70) e -> got[2] = e);
        assertArrayEquals(new Object[] {context, "text", event}, got);
    }

    @Test
    public void hReplacesOwnersValueAndPClearsIt() {
        StringBuilder log = new StringBuilder();
        ro1 owner = new ro1();
        CallbackForwarder forwarder = new CallbackForwarder(4, owner);
        class Ad extends em0 {
            final String n;
            Ad(String n) { this.n = n; }
            @Override public void a() { log.append(n).append(".a "); }
            @Override public void b() { log.append(n).append(".b "); }
        }
        Ad second = new Ad("second");
        forwarder.h(new Ad("first"));
        forwarder.h(second);
        assertSame(second, owner.p);
        // Installing a second value is expected to call b then a on the first one before calling b
        // on the new one. The shared log records them in that order.
        assertEquals("first.b first.a second.b ", log.toString());
        forwarder.p();
        assertNull(owner.p);
    }

    @Test
    public void thenMapsAppSetIdFailures() {
        CallbackForwarder forwarder = new CallbackForwarder(0, new k_2());
        // Code 17 is expected to become a successful task. Codes 43000 and 15 become failed tasks
        // carrying fixed messages.
        assertTrue(((Task) forwarder.then(new Task(new ApiException(17)))).isSuccessful());
        assertEquals("Failed to get app set ID due to an internal error. Please try again later.",
                ((Task) forwarder.then(new Task(new ApiException(43000)))).getException().getMessage());
        assertEquals("The operation to get app set ID timed out. Please try again later.",
                ((Task) forwarder.then(new Task(new ApiException(15)))).getException().getMessage());
        // Any other code, a non-API exception or no exception at all makes then return the same
        // task object unchanged.
        for (Task task : new Task[] {new Task(new ApiException(8)), new Task(new IllegalStateException()), new Task(null)}) {
            assertSame(task, forwarder.then(task));
        }
    }
}
