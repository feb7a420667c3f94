/*
 * Runnable that carries one banner load to an executor. It captures the context, the request and
 * the callback, and fixes the format to BANNER.
 */
package app.ads.banner;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.internal.ads.h50;

import com.google.android.gms.ads.AdRequest;

import y3.k2_2;

public final class BannerLoadTask implements Runnable {
    public final AdFormat adFormat;
    public final AdRequest adRequest;
    public final FullScreenContentCallback callback;
    public final Context context;

    public BannerLoadTask(Context context, AdRequest request, FullScreenContentCallback callback) {
        this.context = context;
        this.adFormat = AdFormat.BANNER;
        this.adRequest = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        k2_2 requestData;
        AdRequest request = this.adRequest;
        // A null request is allowed here; h50 then receives null request data instead of the
        // request's a field.
        if (request == null) {
            requestData = null;
        } else {
            requestData = request.a;
        }
        new h50(this.context, this.adFormat, requestData).a(this.callback);
    }
}
