// Stand-in for Google Mobile Ads' internal client settings holder (not served here): plain, every flag reads false.
package y3;

import com.google.android.gms.internal.ads.er;

public class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static class Flags {
        public Boolean a(er flag) {
            return flag.d();
        }
    }
}
