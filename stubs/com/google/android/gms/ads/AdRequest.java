// Stand-in for Google Mobile Ads' AdRequest (not served here): plain, no network.
package com.google.android.gms.ads;

import y3.k2_2;

public class AdRequest {
    public final k2_2 a;

    protected AdRequest(Builder builder) {
        this.a = new k2_2();
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
