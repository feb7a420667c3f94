/*
 * Builds a native banner ad view once the controller's banner request finishes loading. It
 * inflates the banner layout with the passed context and adds it to the NativeAdLayout. It then
 * fills the call-to-action, advertiser, social context and sponsored text, registers the icon and
 * clickable views, and makes the layout visible. The shimmer placeholder is hidden on both load
 * and error. On error, adLayout's visibility is left as it was.
 */
package app.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorvirio.clock.app.R
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.romainpiel.shimmer.ShimmerTextView
import java.util.ArrayList

/**
 * Unlike the full-ad listener, inflation and the AdOptionsView use this context rather than the
 * controller's activity.
 */
internal class NativeBannerAdListener(
    private val shimmerView: ShimmerTextView,
    private val owner: NativeAdController,
    private val adLayout: NativeAdLayout,
    private val context:Context
) : NativeAdListener {

    override fun onAdLoaded(ad: Ad) {
        // The callback only acts if the ad is the same object as owner.bannerAd, so a callback
        // from a replaced request does nothing.
        owner.bannerAd?.takeIf { it === ad }?.let {
            it.unregisterView()

            // The view is stored on the controller before the lookups below, which reach it
            // through facebookAdView with a non-null assertion.
            owner.facebookAdView = LayoutInflater.from(context).inflate(
                R.layout.facebook_native_banner, adLayout, false
            ) as LinearLayout

            adLayout.addView(owner.facebookAdView)

            // Add the AdOptionsView
            val adChoicesContainer = owner.facebookAdView!!.findViewById<RelativeLayout>(R.id.ad_choices_container)
            val adOptionsView = AdOptionsView(context, it, adLayout)
            // Emptying the container first leaves exactly one options view at index 0, even if the
            // layout already had one.
            adChoicesContainer.removeAllViews()
            adChoicesContainer.addView(adOptionsView, 0)

            // Create native UI using the ad metadata.
            val nativeAdTitle = owner.facebookAdView!!.findViewById<TextView>(R.id.native_ad_title)
            val nativeAdSocialContext =
                owner.facebookAdView!!.findViewById<TextView>(R.id.native_ad_social_context)
            val sponsoredLabel =
                owner.facebookAdView!!.findViewById<TextView>(R.id.native_ad_sponsored_label)
            val nativeAdIconView = owner.facebookAdView!!.findViewById<MediaView>(R.id.native_icon_view)
            val nativeAdCallToAction =
                owner.facebookAdView!!.findViewById<Button>(R.id.native_ad_call_to_action)

            // Set the Text.
            nativeAdCallToAction.text = it.adCallToAction
            // INVISIBLE rather than GONE keeps the button's space, so the banner's layout stays
            // the same with or without a call to action.
            nativeAdCallToAction.visibility =
                if (it.hasCallToAction()) View.VISIBLE else View.INVISIBLE
            nativeAdTitle.text = it.advertiserName
            nativeAdSocialContext.text = it.adSocialContext
            sponsoredLabel.text = it.sponsoredTranslation

            // Register the Title and CTA button to listen for clicks.
            val clickableViews: MutableList<View> = ArrayList<View>()
            clickableViews.add(nativeAdTitle)
            clickableViews.add(nativeAdCallToAction)
            // The banner registration takes only an icon view and no media view; the title and the
            // button are the clickable views.
            it.registerViewForInteraction(
                owner.facebookAdView!!,
                nativeAdIconView,
                clickableViews
            )

            // Show the ad once it's ready.
            adLayout.visibility = View.VISIBLE

            // The placeholder is hidden after the ad layout has been made visible.
            shimmerView.visibility = View.GONE
        }
    }

    override fun onError(ad: Ad, adError: AdError) {
        // Only the placeholder is hidden; no view is added and adLayout keeps its current
        // visibility.
        shimmerView.visibility = View.GONE
    }

    override fun onAdClicked(ad: Ad) {

    }

    override fun onLoggingImpression(ad: Ad) {

    }

    override fun onMediaDownloaded(ad: Ad) {

    }
}
