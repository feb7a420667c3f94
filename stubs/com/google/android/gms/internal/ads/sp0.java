// Stand-in for a Google Mobile Ads internal type (not served here): plain check helper.
package com.google.android.gms.internal.ads;

public class sp0 {
    public static void j(Object value) {
    }
}
