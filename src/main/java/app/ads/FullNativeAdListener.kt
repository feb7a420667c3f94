/*
 * Fills a full native ad layout once the ad it belongs to finishes loading. The controller holds
 * the ad request, and this listener inflates the view, stores it in the controller's nativeAdView,
 * attaches it to the given NativeAdLayout, binds the ad's text into it and registers the title and
 * call-to-action button as clickable. The shimmer placeholder is hidden both on load and on error,
 * so it goes away whether or not an ad arrives.
 */
package app.ads

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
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
 * The listener reads owner.nativeAd when the callback fires, so the controller has to hold the
 * same ad object that reports the load.
 */
internal class FullNativeAdListener(
    private val shimmerView: ShimmerTextView,
    private val owner: NativeAdController,
    private val adLayout: NativeAdLayout
) : NativeAdListener {

    override fun onAdLoaded(ad: Ad) {
        // A callback for any ad other than the one stored in owner.nativeAd is ignored, so a load
        // that finishes after the field was replaced changes nothing.
        owner.nativeAd?.takeIf { it === ad }?.let {
            shimmerView.visibility = View.GONE
            // Drops any earlier view registration for this ad before it is bound to the newly
            // inflated layout.
            it.unregisterView()

            // The view is inflated without attaching so that it can be stored on the controller
            // first and then added to adLayout explicitly.
            owner.nativeAdView = LayoutInflater.from(owner.activity).inflate(
                R.layout.facebook_native, adLayout, false
            ) as LinearLayout

            adLayout.addView(owner.nativeAdView)

            val adChoicesContainer = owner.nativeAdView!!.findViewById<LinearLayout>(R.id.ad_choices_container)
            val adOptionsView = AdOptionsView(owner.activity, it, adLayout)
            // The container is emptied first so that it holds exactly one options view at index 0,
            // even if it already had children.
            adChoicesContainer.removeAllViews()
            adChoicesContainer.addView(adOptionsView, 0)

            val nativeAdIcon = owner.nativeAdView!!.findViewById<MediaView>(R.id.native_ad_icon)
            val nativeAdTitle = owner.nativeAdView!!.findViewById<TextView>(R.id.native_ad_title)
            val nativeAdMedia = owner.nativeAdView!!.findViewById<MediaView>(R.id.native_ad_media)
            val nativeAdSocialContext =
                owner.nativeAdView!!.findViewById<TextView>(R.id.native_ad_social_context)
            val nativeAdBody = owner.nativeAdView!!.findViewById<TextView>(R.id.native_ad_body)
            val sponsoredLabel = owner.nativeAdView!!.findViewById<TextView>(R.id.native_ad_sponsored_label)
            val nativeAdCallToAction =
                owner.nativeAdView!!.findViewById<Button>(R.id.native_ad_call_to_action)

            nativeAdTitle.text = it.advertiserName
            nativeAdBody.text = it.adBodyText
            nativeAdSocialContext.text = it.adSocialContext
            // INVISIBLE keeps the button's space in the layout, unlike GONE, so the layout does
            // not shift when there is no call to action.
            nativeAdCallToAction.visibility = if (it.hasCallToAction()) View.VISIBLE else View.INVISIBLE
            nativeAdCallToAction.text = it.adCallToAction
            sponsoredLabel.text = it.sponsoredTranslation

            val clickableViews: MutableList<View> = ArrayList<View>()
            clickableViews.add(nativeAdTitle)
            clickableViews.add(nativeAdCallToAction)

            // Media and icon are passed as their own arguments; only the title and the button go
            // in the clickable list.
            it.registerViewForInteraction(owner.nativeAdView!!, nativeAdMedia, nativeAdIcon, clickableViews)
        }
    }

    override fun onError(ad: Ad, adError: AdError) {
        // On error no view is added, and only the placeholder is hidden.
        shimmerView.visibility = View.GONE
    }

    override fun onAdClicked(ad: Ad) {

    }

    override fun onLoggingImpression(ad: Ad) {

    }

    override fun onMediaDownloaded(ad: Ad) {

    }

}
