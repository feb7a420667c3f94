/*
 * Checks that the Bundle helpers store a binder, a Size and a SizeF under their keys, readable
 * through Bundle's own getters. It also checks that a null bundle or a null key throws
 * NullPointerException.
 */
package app.compat;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleExtensionsTest {
    @Test
    public void putsStoreUnderKeyAndNullBundleOrKeyThrows() {
        Bundle bundle = new Bundle();
        Binder binder = new Binder();
        BundleExtensions.putBinder(bundle, "b", binder);
        BundleSizeExtensions.putSize(bundle, "s", new Size(3, 4));
        BundleSizeExtensions.putSizeF(bundle, "f", new SizeF(1.5f, 2f));
        // assertSame shows the binder comes back as the same object, not a copy.
        assertSame(binder, bundle.getBinder("b"));
        assertEquals(new Size(3, 4), bundle.getSize("s"));
        assertEquals(new SizeF(1.5f, 2f), bundle.getSizeF("f"));
        // The Size and SizeF calls pass a null value as well, so the exception must come from the
        // null bundle or key, not from the value.
        Runnable[] calls = {
            () -> BundleExtensions.putBinder(null, "k", binder),
            () -> BundleExtensions.putBinder(bundle, null, binder),
            () -> BundleSizeExtensions.putSize(null, "k", null),
            () -> BundleSizeExtensions.putSize(bundle, null, null),
            () -> BundleSizeExtensions.putSizeF(null, "k", null),
            () -> BundleSizeExtensions.putSizeF(bundle, null, null),
        };
        // Each call is checked on its own, so a helper that skips just one null check fails the
        // test.
        for (Runnable call : calls) {
            assertThrows(NullPointerException.class, call::run);
        }
    }
}
