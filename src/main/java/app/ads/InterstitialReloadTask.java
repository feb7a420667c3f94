package app.ads;

/**
 * Posted by InterstitialContentCallback once an interstitial is on screen: kind 1 asks the manager
 * for the next interstitial, so one is ready for the next time.
 */
public final class InterstitialReloadTask implements Runnable {
    public final int kind;
    public final Object target;

    public InterstitialReloadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ((InterstitialAdManager) target).loadInterstitial();
        }
    }
}
