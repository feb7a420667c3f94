// Stand-in for a Google Mobile Ads internal type (not served here): plain reader.
package com.google.android.gms.internal.ads;

public interface t5_2 {
    void a(g71 data);

    void b(qb1 adjuster, o13 output, e6_2 idGenerator);
}
