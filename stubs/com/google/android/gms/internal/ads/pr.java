// Stand-in for a Google Mobile Ads internal type (not served here): plain flag holder.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class pr {
    public static final er B8 = new er();
    public static final er c5 = new er();

    public static void b(Context context) {
    }
}
