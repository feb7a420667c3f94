// Stand-in for a Google Mobile Ads internal type (not served here): plain, empty.
package com.google.android.gms.internal.ads;

public class j70 {
}
