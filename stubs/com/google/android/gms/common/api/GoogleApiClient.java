// Stand-in for Google Play services' com.google.android.gms.common.api.GoogleApiClient and its callback types (not served here): plain.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
    public interface ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener {
    }
}
