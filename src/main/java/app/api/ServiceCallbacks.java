package app.api;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.signin.internal.SignInResponse;

/**
 * Adds disconnect and result notifications to Api.Client.
 */
public interface ServiceCallbacks extends Api.Client {
    void onDisconnected();

    void onResponse(SignInResponse result);
}
