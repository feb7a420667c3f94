// Stand-in for Google Mobile Ads' AdError (not served here): plain.
package com.google.android.gms.ads;

public class AdError {
}
