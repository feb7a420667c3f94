// Stand-in for a Google Mobile Ads internal type (not served here): plain extractor output.
package com.google.android.gms.internal.ads;

public interface o13 {
    o q(int id, int type);
}
