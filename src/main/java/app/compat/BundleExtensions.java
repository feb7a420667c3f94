package app.compat;

import android.os.Bundle;
import android.os.IBinder;

public final class BundleExtensions {
    /**
     * The binder is stored as given under key, replacing any earlier value.
     */
    public static final void putBinder(Bundle bundle, String key, IBinder binder) {
        z6.e_2.e(bundle, "bundle");
        z6.e_2.e(key, "key");
        bundle.putBinder(key, binder);
    }
}
