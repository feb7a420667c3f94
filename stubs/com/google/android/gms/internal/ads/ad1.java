// Stand-in for a Google Mobile Ads internal type (not served here): plain constant.
package com.google.android.gms.internal.ads;

public class ad1 {
    public static int a;
}
