// Stand-in for a Google Mobile Ads internal type (not served here): plain remote proxy: the parcel goes nowhere.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public class ud {
    public Parcel p() {
        return Parcel.obtain();
    }

    public void f0(Parcel parcel, int code) {
        parcel.recycle();
    }
}
