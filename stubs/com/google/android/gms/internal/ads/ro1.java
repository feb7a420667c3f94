// Stand-in for a Google Mobile Ads internal type (not served here): plain owner.
package com.google.android.gms.internal.ads;

public class ro1 {
    public em0 p;
    public final Listeners l = new Listeners();

    public static class Listeners {
        public void h(Runnable task) {
        }
    }
}
