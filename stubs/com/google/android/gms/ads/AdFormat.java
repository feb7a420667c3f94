// Stand-in for Google Mobile Ads' ad format enum (not served here): plain.
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER
}
