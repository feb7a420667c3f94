/*
 * Client builder for a Google API. buildClient casts the options to EmptyApiOptions, which throws
 * ClassCastException for any other options type, and then ends with throw null, a
 * NullPointerException, so no client is returned.
 */
package app.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.internal.SignInClientImpl;

public final class ClientBuilder extends Api.AbstractClientBuilder<SignInClientImpl, EmptyApiOptions> {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions apiOptions, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failureListener) {
        EmptyApiOptions options = (EmptyApiOptions) apiOptions;
        throw null;
    }
}
