package app.api;

import java.util.Arrays;

import r4.k_2;

/**
 * Shared single instance used where options carry no values.
 */
public final class NoApiOptions implements p4.a_2.c_2 {
    public static final NoApiOptions INSTANCE = new NoApiOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NoApiOptions)) {
            return false;
        }
        return k_2.a(null, null) && k_2.a(null, null) && k_2.a(null, null) && k_2.a(null, null) && k_2.a(null, null);
    }

    @Override
    public final int hashCode() {
        // The hash is the same fixed value for every instance.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
