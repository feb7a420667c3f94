package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.lorvirio.clock.app.advertisement.AppOpenManager;

/**
 * Reacts to app open ad events and keeps the shared AppOpenManager.isShowingAd flag in step with
 * what is on screen.
 */
public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenContentCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    // The app open ad was dismissed: drop it and load the next one.
    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenManager manager = this.appOpenManager;
        // The dismissed ad is cleared before loadAd runs, so a used ad is never kept.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    // The app open ad failed to show.
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
    }

    // The app open ad is on screen.
    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
