// Stand-in for Google Play services' GoogleApiClient callback types (not served here): plain.
package p4;

public abstract class d_2 {
    // Connection callbacks.
    public interface a_2 {
    }

    // Connection-failed listener.
    public interface b_2 {
    }
}
