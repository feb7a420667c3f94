// Stand-in for Google Mobile Ads' LoadAdError (not served here): plain.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
