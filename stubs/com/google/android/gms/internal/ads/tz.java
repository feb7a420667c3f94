// Stand-in for a Google Mobile Ads internal type (not served here): plain status.
package com.google.android.gms.internal.ads;

public class tz {
    public boolean h() {
        return false;
    }
}
