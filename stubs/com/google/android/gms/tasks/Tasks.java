// Stand-in for Google Play services' com.google.android.gms.tasks.Tasks helper (not served here): plain.
package com.google.android.gms.tasks;

public class Tasks {
    public static Task forException(Exception exception) {
        return new Task(exception);
    }
}
