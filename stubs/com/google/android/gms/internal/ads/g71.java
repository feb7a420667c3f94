// Stand-in for a Google Mobile Ads internal type (not served here): plain data buffer.
package com.google.android.gms.internal.ads;

public class g71 {
    public int b;
    public int c;
}
