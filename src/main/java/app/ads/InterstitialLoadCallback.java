package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the loaded interstitial on the manager, or clears it on failure. loadInterstitial only
 * requests again while none is held.
 */
public final class InterstitialLoadCallback extends b4.b_2 {
    public final InterstitialAdManager manager;

    public InterstitialLoadCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }

    // Loading failed.
    @Override
    public final void b(LoadAdError loadAdError) {
        this.manager.interstitialAd = null;
    }

    // Loading succeeded: keep the ad and attach the content callback.
    @Override
    public final void c(Object obj) {
        // Any other result type throws ClassCastException here.
        b4.a_2 ad = (b4.a_2) obj;
        InterstitialAdManager adManager = this.manager;
        adManager.interstitialAd = ad;
        Log.d("TAG", "loadInterstitial: " + adManager.interstitialAd);
        b4.a_2 loadedAd = adManager.interstitialAd;
        Intrinsics.checkNotNull(loadedAd);
        loadedAd.c(new InterstitialContentCallback(adManager));
    }
}
