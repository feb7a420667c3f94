package app.ads;

import android.view.View;

import com.romainpiel.shimmer.ShimmerTextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Switches between the banner and the shimmer placeholder. The other callbacks do nothing.
 */
public final class BannerAdListener extends AdListener {
    public final NativeAdController owner;
    public final ShimmerTextView shimmerTextView;

    public BannerAdListener(NativeAdController owner, ShimmerTextView shimmerTextView) {
        this.owner = owner;
        this.shimmerTextView = shimmerTextView;
    }

    @Override
    public final void onAdClosed() {
    }

    // Loading failed: hide the banner and show the placeholder text.
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdView adView = this.owner.adViewAdMobs;
        if (adView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adViewAdMobs");
            throw null;
        }
        adView.setVisibility(View.GONE);
        this.shimmerTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdOpened() {
    }

    // Loaded: show the banner and hide the placeholder text.
    @Override
    public final void onAdLoaded() {
        AdView adView = this.owner.adViewAdMobs;
        if (adView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adViewAdMobs");
            throw null;
        }
        adView.setVisibility(View.VISIBLE);
        this.shimmerTextView.setVisibility(View.GONE);
    }

    @Override
    public final void onAdClicked() {
    }
}
