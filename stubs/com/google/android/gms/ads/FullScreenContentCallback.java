// Stand-in for Google Mobile Ads' FullScreenContentCallback (not served here): plain, empty callbacks.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    // Dismissed.
    public void onAdDismissedFullScreenContent() {
    }

    // Failed to show.
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    // Shown.
    public void onAdShowedFullScreenContent() {
    }
}
