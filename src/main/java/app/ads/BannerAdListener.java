package app.ads;

import com.romainpiel.shimmer.ShimmerTextView;

import r3.c_2;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Switches between the banner and the shimmer placeholder. 8 is View.GONE and 0 is View.VISIBLE.
 * The other callbacks do nothing.
 */
public final class BannerAdListener extends c_2 {
    public final NativeAdController owner;
    public final ShimmerTextView shimmerTextView;

    public BannerAdListener(NativeAdController owner, ShimmerTextView shimmerTextView) {
        this.owner = owner;
        this.shimmerTextView = shimmerTextView;
    }

    @Override
    public final void c() {
    }

    // Loading failed: hide the banner and show the placeholder text.
    @Override
    public final void d(LoadAdError loadAdError) {
        r3.i_2 adView = this.owner.loadingView;
        if (adView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adViewAdMobs");
            throw null;
        }
        adView.setVisibility(8);
        this.shimmerTextView.setVisibility(0);
    }

    @Override
    public final void g() {
    }

    // Loaded: show the banner and hide the placeholder text.
    @Override
    public final void f() {
        r3.i_2 adView = this.owner.loadingView;
        if (adView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adViewAdMobs");
            throw null;
        }
        adView.setVisibility(0);
        this.shimmerTextView.setVisibility(8);
    }

    @Override
    public final void x() {
    }
}
