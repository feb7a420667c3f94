/*
 * Stateless API options with one shared INSTANCE. Every NoApiOptions equals every other, since
 * each Objects.equal(null, null) check is true. hashCode hashes a fixed array, so all instances
 * share one hash, as equals requires.
 */
package app.api;

import java.util.Arrays;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class NoApiOptions implements Api.ApiOptions {
    public static final NoApiOptions INSTANCE = new NoApiOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NoApiOptions)) {
            return false;
        }
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
