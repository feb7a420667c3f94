package app.api;

/**
 * Both equals and hashCode throw NullPointerException when called.
 */
public final class EmptyApiOptions implements p4.a_2.c_2 {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
