package app.compat;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

public final class BundleSizeExtensions {
    /**
     * Stores Size or SizeF values under key. An earlier value under the same key is replaced.
     */
    public static final void putSize(Bundle bundle, String key, Size size) {
        z6.e_2.e(bundle, "bundle");
        z6.e_2.e(key, "key");
        bundle.putSize(key, size);
    }

    public static final void putSizeF(Bundle bundle, String key, SizeF sizeF) {
        z6.e_2.e(bundle, "bundle");
        z6.e_2.e(key, "key");
        bundle.putSizeF(key, sizeF);
    }
}
