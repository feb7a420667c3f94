// Stand-in for a Google Mobile Ads internal type (not served here): plain parcel helper: writes nothing.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public class wd {
    public static void e(Parcel parcel, Object value) {
    }
}
