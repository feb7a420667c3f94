// Stand-in for a Google Mobile Ads internal type (not served here): plain format builder.
package com.google.android.gms.internal.ads;

public class r1_2 {
    public long n;
    public String j;

    public r1_2() {
    }

    public r1_2(g3_2 format) {
        this.n = format.o;
    }
}
