package app.api;

/**
 * Adds disconnect and result notifications to p4.a_2.e_2.
 */
public interface ServiceCallbacks extends p4.a_2.e_2 {
    void onDisconnected();

    void onResponse(i5.f_2 result);
}
