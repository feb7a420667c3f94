// Stand-in for a Google Mobile Ads internal type (not served here): plain future callback.
package com.google.android.gms.internal.ads;

public interface w52 {
    void h(Object value);

    void i(Throwable error);
}
