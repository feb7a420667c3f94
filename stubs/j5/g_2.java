// Stand-in for Google Play services' tasks Task (not served here): plain, already complete; failed when it holds an exception.
package j5;

public class g_2 {
    private final Exception exception;

    public g_2(Exception exception) {
        this.exception = exception;
    }

    // Successful.
    public boolean k() {
        return exception == null;
    }

    // Canceled.
    public boolean i() {
        return false;
    }

    // The failure, or null.
    public Exception g() {
        return exception;
    }
}
