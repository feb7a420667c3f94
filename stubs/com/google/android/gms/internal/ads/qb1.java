// Stand-in for a Google Mobile Ads internal type (not served here): plain timestamp adjuster.
package com.google.android.gms.internal.ads;

public class qb1 {
    public long b;
    public long c;

    public long c() {
        return c;
    }
}
