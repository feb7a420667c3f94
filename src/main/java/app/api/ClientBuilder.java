package app.api;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends p4.a_2.a_3<i5.a_2, EmptyApiOptions> {
    @Override
    public final p4.a_2.e_2 a(Context context, Looper looper, r4.c_2 settings, p4.a_2.c_2 apiOptions, p4.d_2.a_2 callbacks, p4.d_2.b_2 failureListener) {
        // A wrong options type fails this cast first. Otherwise every call ends in
        // NullPointerException.
        EmptyApiOptions options = (EmptyApiOptions) apiOptions;
        throw null;
    }
}
