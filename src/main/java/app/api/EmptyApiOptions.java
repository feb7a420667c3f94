/*
 * API options type whose equals and hashCode both end in throw null on every call.
 */
package app.api;

import com.google.android.gms.common.api.Api;

public final class EmptyApiOptions implements Api.ApiOptions {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
