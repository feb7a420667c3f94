// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (not served here): plain, empty callbacks.
package b4;

import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {
    // Failed to load.
    public void b(LoadAdError error) {
    }

    // Loaded: the ad is a b4.a_2.
    public void c(Object ad) {
    }
}
