// Stand-in for Google Play services' Api (not served here): plain.
package p4;

import android.content.Context;
import android.os.Looper;

public class a_2 {
    // Client builder.
    public abstract static class a_3<T, O> {
        public abstract e_2 a(Context context, Looper looper, r4.c_2 settings, c_2 options, d_2.a_2 callbacks, d_2.b_2 failureListener);
    }

    // Api options.
    public interface c_2 {
    }

    // Client.
    public interface e_2 {
    }
}
