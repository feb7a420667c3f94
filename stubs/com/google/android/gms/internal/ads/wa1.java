// Stand-in for a Google Mobile Ads internal type (not served here): plain sink.
package com.google.android.gms.internal.ads;

public interface wa1 {
    void a(ya1 entry);
}
