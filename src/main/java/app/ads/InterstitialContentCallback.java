/*
 * Reacts to the full-screen events of an interstitial loaded by InterstitialAdManager and clears
 * the manager's ad slot in each case. Dismissal and show failure both notify the manager's loader
 * and reset the shared AppOpenManager.isLoadingAd flag, which is raised while the interstitial is
 * on screen.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.lorvirio.clock.app.advertisement.AppOpenManager;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final InterstitialAdManager manager;

    public InterstitialContentCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }

    // The interstitial was dismissed.
    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialAdManager adManager = this.manager;
        adManager.interstitialAd = null;
        AdCloseListener listener = adManager.loader;
        // A null loader throws here, before isLoadingAd is reset, so loader must be set before the
        // ad is shown.
        Intrinsics.checkNotNull(listener);
        listener.onAdClosed();
        AppOpenManager.isLoadingAd = false;
    }

    // The interstitial failed to show.
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        InterstitialAdManager adManager = this.manager;
        adManager.interstitialAd = null;
        AdCloseListener listener = adManager.loader;
        Intrinsics.checkNotNull(listener);
        listener.onAdClosed();
        AppOpenManager.isLoadingAd = false;
    }

    // The interstitial is on screen.
    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenManager.isLoadingAd = true;
        InterstitialAdManager adManager = this.manager;
        adManager.interstitialAd = null;
        // Looper.myLooper() is null on a thread without a looper, which checkNotNull rejects;
        // InterstitialReloadTask is posted to this thread 500 ms later.
        Looper looper = Looper.myLooper();
        Intrinsics.checkNotNull(looper);
        new Handler(looper).postDelayed(new InterstitialReloadTask(1, adManager), 500L);
    }
}
