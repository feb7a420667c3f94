// Stand-in for a Google Mobile Ads internal type (not served here): plain track output.
package com.google.android.gms.internal.ads;

public interface o {
    void b(g3_2 format);

    void a(int size, g71 data);

    void d(long timeUs, int flags, int size, int offset, Object cryptoData);
}
