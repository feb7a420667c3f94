// Stand-in for a Google Mobile Ads internal type (not served here): plain callback.
package com.google.android.gms.internal.ads;

public interface ob0 {
    void g(Object value, a_2 source);
}
