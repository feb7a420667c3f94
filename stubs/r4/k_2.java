// Stand-in for Google Play services' Objects helper (not served here): plain.
package r4;

public class k_2 {
    // Null-safe equals.
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
