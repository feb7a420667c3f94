// Stand-in for Google Mobile Ads' AdListener (not served here): plain, empty callbacks.
package r3;

import com.google.android.gms.ads.LoadAdError;

public abstract class c_2 {
    // Closed.
    public void c() {
    }

    // Failed to load.
    public void d(LoadAdError error) {
    }

    // Loaded.
    public void f() {
    }

    // Opened.
    public void g() {
    }

    // Clicked.
    public void x() {
    }
}
