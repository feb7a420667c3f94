// Stand-in for a Google Mobile Ads internal type (not served here): plain track id generator.
package com.google.android.gms.internal.ads;

public class e6_2 {
    public int d;

    public void a() {
    }

    public void b() {
    }
}
