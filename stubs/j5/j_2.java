// Stand-in for Google Play services' Tasks helper (not served here): plain.
package j5;

public class j_2 {
    // A failed task.
    public static g_2 a(Exception exception) {
        return new g_2(exception);
    }
}
