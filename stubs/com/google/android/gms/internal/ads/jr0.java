// Stand-in for a Google Mobile Ads internal type (not served here): plain listener.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface jr0 {
    void f(Context context);
}
