// Stand-in for a Google Mobile Ads internal type (not served here): plain sink.
package com.google.android.gms.internal.ads;

public interface yu1 {
    void a(String message, Object extra);
}
