// Stand-in for a Google Mobile Ads internal type (not served here): plain listener.
package com.google.android.gms.internal.ads;

public interface g70 {
    void t3(c70 event);
}
