// Stand-in for a Google Mobile Ads internal type (not served here): plain log entry.
package com.google.android.gms.internal.ads;

public class ya1 {
    public ya1(long time, String source, String message, int level) {
    }
}
