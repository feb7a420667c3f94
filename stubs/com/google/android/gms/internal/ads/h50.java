// Stand-in for a Google Mobile Ads internal type (not served here): plain banner loader: no network, does nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.fragment.app.s_2;

public class h50 {
    public h50(Context context, r3.b_2 format, y3.k2_2 request) {
    }

    public void a(s_2 callback) {
    }
}
