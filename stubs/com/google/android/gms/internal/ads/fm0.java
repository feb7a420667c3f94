// Stand-in for a Google Mobile Ads internal type (not served here): plain task.
package com.google.android.gms.internal.ads;

public class fm0 implements Runnable {
    public fm0(em0 loaded, ro1 owner, ro1.Listeners listeners) {
    }

    @Override
    public void run() {
    }
}
