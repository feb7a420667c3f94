// Stand-in for a Google Mobile Ads internal type (not served here): plain flag: reads false.
package com.google.android.gms.internal.ads;

public class er {
    public Boolean d() {
        return Boolean.FALSE;
    }
}
