/*
 * Keeps the ad objects and ad views for one activity and starts their loads. attachAdView adds a
 * new AdMob AdView to a frame and registers an AdSizeLayoutListener on that frame's view tree.
 * loadBannerAd builds a native banner request whose listener writes the inflated view back into
 * facebookAdView. The listeners compare the loaded ad against bannerAd or nativeAd by identity, so
 * these fields have to keep pointing at the request in flight.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeBannerAd
import com.romainpiel.shimmer.ShimmerTextView
import com.google.android.gms.ads.AdView

class NativeAdController(@JvmField val activity: Activity) {

    var nativeAd: NativeAd? = null
    var bannerAd: NativeBannerAd? = null
    var nativeAdView: LinearLayout? = null
    var facebookAdView: LinearLayout? = null

    @JvmField
    var adViewAdMobs: AdView? = null
    @JvmField
    var adShown: Boolean = false

    fun attachAdView(adFrame: FrameLayout, shimmerView: ShimmerTextView) {
        // Each call replaces adViewAdMobs, and the frame gets the view before the layout listener
        // is registered.
        adViewAdMobs = AdView(activity)
        adFrame.addView(adViewAdMobs)
        adFrame.viewTreeObserver.addOnGlobalLayoutListener(AdSizeLayoutListener(this,adFrame, shimmerView))
    }

    fun loadBannerAd(context: Context, shimmerView: ShimmerTextView, adLayout:NativeAdLayout){
        bannerAd = NativeBannerAd(context, "YOUR_PLACEMENT_ID")
        // The listener gets this controller and reads bannerAd when the load finishes, so bannerAd
        // must already be set by then.
        val loadAdConfig = bannerAd!!.buildLoadAdConfig().withAdListener(NativeBannerAdListener(shimmerView,this,adLayout,context)).build()
        bannerAd!!.loadAd(loadAdConfig)
    }



}
