// Stand-in for a Google Mobile Ads internal type (not served here): plain banner loader: no network, does nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.FullScreenContentCallback;

public class h50 {
    public h50(Context context, AdFormat format, y3.k2_2 request) {
    }

    public void a(FullScreenContentCallback callback) {
    }
}
