// Stand-in for a Google Mobile Ads internal type (not served here): plain counter.
package com.google.android.gms.internal.ads;

public class m00 {
    public int g;
}
