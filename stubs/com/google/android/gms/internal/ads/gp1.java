// Stand-in for a Google Mobile Ads internal type (not served here): plain callback.
package com.google.android.gms.internal.ads;

public interface gp1 {
    void e(Object value);
}
