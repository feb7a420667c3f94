// Stand-in for Google Mobile Ads' internal services holder (not served here): plain, checks answer false.
package x3;

import android.content.Context;

public class r_2 {
    public static final r_2 A = new r_2();
    public final Checks g = new Checks();

    public static class Checks {
        public boolean g(Context context) {
            return false;
        }
    }
}
