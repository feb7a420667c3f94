/*
 * Result callback for the InterstitialAd.load call made by InterstitialAdManager. Success stores
 * the ad in the manager's slot and binds an InterstitialContentCallback to the same manager, so
 * show and dismiss events flow back to it. Failure leaves the slot null, so the next
 * loadInterstitial call tries again.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdManager manager;

    public InterstitialLoadCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }

    // Loading failed.
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.manager.interstitialAd = null;
    }

    // Loading succeeded: keep the ad and attach the content callback.
    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        InterstitialAdManager adManager = this.manager;
        adManager.interstitialAd = ad;
        Log.d("TAG", "loadInterstitial: " + adManager.interstitialAd);
        InterstitialAd loadedAd = adManager.interstitialAd;
        Intrinsics.checkNotNull(loadedAd);
        // Attached right after loading, so every later full-screen event of this ad reaches the
        // manager.
        loadedAd.setFullScreenContentCallback(new InterstitialContentCallback(adManager));
    }
}
