/*
 * Sets up the owning controller's banner on the first global layout pass after registration. It
 * flags the controller, assigns the ad unit id, and sizes the AdView as an anchored adaptive
 * banner for the current orientation. It then loads a request and attaches a BannerAdListener. The
 * adShown flag on NativeAdController is the shared state that turns every later pass into a no-op,
 * since nothing here unregisters the listener. The shimmer view is only handed on to
 * BannerAdListener, which swaps it with the banner once loading succeeds or fails.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.romainpiel.shimmer.ShimmerTextView;
import kotlin.jvm.internal.Intrinsics;

public final class AdSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FrameLayout adaptiveContainer;
    public final NativeAdController owner;
    public final ShimmerTextView shimmerTextView;

    public AdSizeLayoutListener(NativeAdController owner, FrameLayout adaptiveContainer, ShimmerTextView shimmerTextView) {
        this.owner = owner;
        this.adaptiveContainer = adaptiveContainer;
        this.shimmerTextView = shimmerTextView;
    }

    @Override
    public final void onGlobalLayout() {
        NativeAdController controller = this.owner;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        FrameLayout container = this.adaptiveContainer;
        Intrinsics.checkNotNullParameter(container, "$adaptiveContainer");
        ShimmerTextView shimmer = this.shimmerTextView;
        Intrinsics.checkNotNullParameter(shimmer, "$shimmerTextView");
        // The banner is set up only once, on the first layout pass.
        if (!controller.adShown) {
            // Set before any ad work, so a later layout pass skips this block even if a step below
            // throws.
            controller.adShown = true;
            AdView adView = controller.adViewAdMobs;
            // adViewAdMobs is a late-initialized property: reading it while unset throws here, and
            // the throw null after it is never reached.
            if (adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adViewAdMobs");
                throw null;
            }
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            Activity activity = controller.activity;
            // Android 11 (API 30) and up measure the window through WindowMetrics; older versions
            // read the default display's metrics instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                AdView resizedView = controller.adViewAdMobs;
                if (resizedView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adViewAdMobs");
                    throw null;
                }
                WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
                Intrinsics.checkNotNullExpressionValue(windowMetrics, "context.windowManager.currentWindowMetrics");
                Rect bounds = windowMetrics.getBounds();
                Intrinsics.checkNotNullExpressionValue(bounds, "windowMetrics.bounds");
                // Fall back to the window width while the container has no width yet.
                float width = container.getWidth();
                if (!(width != 0.0f)) {
                    width = bounds.width();
                }
                // The width is converted from pixels to dp and truncated: a 1080 px container at
                // density 2.75 gives 392.7, which is passed as 392.
                resizedView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(activity, (int) (width / activity.getResources().getDisplayMetrics().density)));
            } else {
                AdView resizedView = controller.adViewAdMobs;
                if (resizedView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adViewAdMobs");
                    throw null;
                }
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // This branch uses the full display width, never the container's: 720 px at
                // density 2.0 gives a 360 dp banner.
                resizedView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(activity, (int) (displayMetrics.widthPixels / displayMetrics.density)));
            }
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            AdView requestedView = controller.adViewAdMobs;
            if (requestedView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adViewAdMobs");
                throw null;
            }
            requestedView.loadAd(adRequest);
            AdView listenedView = controller.adViewAdMobs;
            if (listenedView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adViewAdMobs");
                throw null;
            }
            // BannerAdListener switches visibility between this AdView and the shimmer placeholder
            // when loading succeeds or fails.
            listenedView.setAdListener(new BannerAdListener(controller, shimmer));
        }
    }
}
