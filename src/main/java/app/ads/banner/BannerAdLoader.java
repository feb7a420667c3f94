/*
 * Starts a banner-format load for a request and a full-screen callback. It either runs the load
 * inline or queues a BannerLoadTask, depending on two flags.
 */
package app.ads.banner;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.internal.ads.h50;
import com.google.android.gms.internal.ads.pa0;
import com.google.android.gms.internal.ads.pr;
import com.google.android.gms.internal.ads.ys;

import com.google.android.gms.ads.AdRequest;

import y3.r_2;
import y3.w2_2;

public final class BannerAdLoader {
    public final w2_2 adManager;

    public BannerAdLoader(w2_2 adManager) {
        this.adManager = adManager;
    }

    public static void loadBanner(Context context, AdRequest request, FullScreenContentCallback callback) {
        AdFormat adFormat = AdFormat.BANNER;
        pr.b(context);
        // When both flags are on, the work runs on a background executor.
        if (((Boolean) ys.k.d()).booleanValue() && ((Boolean) r_2.d.c.a(pr.B8)).booleanValue()) {
            pa0.b.execute(new BannerLoadTask(context, request, callback));
        } else {
            // The inline path reads request.a directly, so request must be non-null here;
            // BannerLoadTask instead passes null on.
            new h50(context, adFormat, request.a).a(callback);
        }
    }
}
