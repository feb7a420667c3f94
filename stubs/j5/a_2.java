// Stand-in for Google Play services' tasks Continuation (not served here): plain.
package j5;

public interface a_2 {
    Object a(g_2 task);
}
