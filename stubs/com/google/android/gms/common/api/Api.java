// Stand-in for Google Play services' com.google.android.gms.common.api.Api (not served here): plain.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

public class Api {
    public abstract static class AbstractClientBuilder<T, O> {
        public abstract Client buildClient(Context context, Looper looper, ClientSettings settings, ApiOptions options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failureListener);
    }

    public interface ApiOptions {
    }

    /**
     * Client declares no methods in this stub, unlike Play services, where it has connect,
     * disconnect and isConnected.
     */
    public interface Client {
    }
}
