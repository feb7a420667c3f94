// Stand-in for Google Mobile Ads' AdListener (not served here): plain, empty callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {
    // Closed.
    public void onAdClosed() {
    }

    // Failed to load.
    public void onAdFailedToLoad(LoadAdError error) {
    }

    // Loaded.
    public void onAdLoaded() {
    }

    // Opened.
    public void onAdOpened() {
    }

    // Clicked.
    public void onAdClicked() {
    }
}
