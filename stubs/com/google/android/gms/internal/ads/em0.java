// Stand-in for a Google Mobile Ads internal type (not served here): plain loaded ad holder.
package com.google.android.gms.internal.ads;

public class em0 {
    public nf0 i;

    public void a() {
    }

    public void b() {
    }
}
