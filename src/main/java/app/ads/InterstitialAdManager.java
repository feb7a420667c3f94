/*
 * Holds one interstitial slot per manager and starts a new load only while that slot is empty.
 * loadInterstitial hands an AdRequest to InterstitialAd.load with an InterstitialLoadCallback,
 * which fills interstitialAd on success and attaches the content callback. The loader listener
 * must be set before the ad is shown, because that content callback calls it on dismissal or show
 * failure.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdManager {

    @SuppressLint({"StaticFieldLeak"})
    public static InterstitialAdManager instance;
    public LinearLayout adContainer;
    public final Context context;
    public InterstitialAd interstitialAd;
    public AdCloseListener loader;

    public InterstitialAdManager(Context context) {
        this.context = context;
    }

    public final void loadInterstitial() {
        Log.d("TAG", "loadInterstitial:startEnter ");
        boolean emptyUnitId = true;
        // An ad that is already loaded and not yet shown blocks any new request.
        if (this.interstitialAd == null) {
            String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
            if (adUnitId.length() != 0) {
                emptyUnitId = false;
            }
            if (emptyUnitId) {
                this.interstitialAd = null;
            } else {
                Log.d("TAG", "loadInterstitial: 1111");
                if (this.interstitialAd == null) {
                    Log.d("TAG", "loadInterstitial: mInterstitialAd");
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest adRequest = builder.build();
                    InterstitialAd.load(this.context, adUnitId, adRequest, new InterstitialLoadCallback(this));
                }
            }
            Log.d("TAG", "loadInterstitial:CallLoadAd ");
        }
    }
}
