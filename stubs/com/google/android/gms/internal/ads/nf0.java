// Stand-in for a Google Mobile Ads internal type (not served here): plain web view.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface nf0 {
    Settings A();

    Info S();

    Context getContext();

    void W0(ro1 owner);

    class Settings {
        public boolean j0;
        public boolean S;
    }

    class Info {
        public String b;
    }
}
