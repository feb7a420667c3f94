// Stand-in for a Google Mobile Ads internal type (not served here): plain flag holder.
package com.google.android.gms.internal.ads;

public class ys {
    public static final er k = new er();
}
