// Stand-in for Google Mobile Ads' InterstitialAd (not served here): plain, no network; loads succeed with an empty ad.
package b4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.s_2;

import com.google.android.gms.ads.AdRequest;

public class a_2 {
    private s_2 callback;

    // load
    public static void b(Context context, String adUnitId, AdRequest request, final b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.c(new a_2());
            }
        });
    }

    // setFullScreenContentCallback
    public void c(s_2 callback) {
        this.callback = callback;
    }

    // Posts shown, then dismissed, to the callback set by then.
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.g();
                    callback.e();
                }
            }
        });
    }
}
