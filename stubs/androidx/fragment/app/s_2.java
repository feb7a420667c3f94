// Stand-in for Google Mobile Ads' FullScreenContentCallback (not served here): plain, empty callbacks.
package androidx.fragment.app;

public abstract class s_2 {
    // Dismissed.
    public void e() {
    }

    // Failed to show.
    public void f(r3.a_2 error) {
    }

    // Shown.
    public void g() {
    }
}
