// Stand-in for Google Play services' com.google.android.gms.common.api.GoogleApiClient and its callback types (not served here): plain.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
    // Connection callbacks.
    public interface ConnectionCallbacks {
    }

    // Connection-failed listener.
    public interface OnConnectionFailedListener {
    }
}
