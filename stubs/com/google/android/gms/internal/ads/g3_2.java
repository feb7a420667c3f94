// Stand-in for a Google Mobile Ads internal type (not served here): plain format.
package com.google.android.gms.internal.ads;

public class g3_2 {
    public long o;

    public g3_2(r1_2 builder) {
        this.o = builder.n;
    }
}
