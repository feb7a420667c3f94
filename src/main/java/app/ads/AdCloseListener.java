package app.ads;

/**
 * Told when the interstitial that InterstitialAdManager held has closed or failed to show.
 */
public interface AdCloseListener {
    void onAdClosed();
}
