// Stand-in for Google Play services' com.google.android.gms.common.internal.Objects helper (not served here): plain.
package com.google.android.gms.common.internal;

public class Objects {
    // Null-safe equals.
    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
