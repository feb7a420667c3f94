// Stand-in for Google Play services' tasks com.google.android.gms.tasks.Continuation (not served here): plain.
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(Task task);
}
