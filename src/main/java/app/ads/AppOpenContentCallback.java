package app.ads;

import androidx.fragment.app.s_2;

import com.lorvirio.clock.app.advertisement.AppOpenManager;

/**
 * Reacts to app open ad events and keeps the shared AppOpenManager.isShowingAd flag in step with
 * what is on screen.
 */
public final class AppOpenContentCallback extends s_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenContentCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    // The app open ad was dismissed: drop it and load the next one.
    @Override
    public final void e() {
        AppOpenManager manager = this.appOpenManager;
        // The dismissed ad is cleared before loadAd runs, so a used ad is never kept.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    // The app open ad failed to show.
    @Override
    public final void f(r3.a_2 error) {
    }

    // The app open ad is on screen.
    @Override
    public final void g() {
        AppOpenManager.isShowingAd = true;
    }
}
