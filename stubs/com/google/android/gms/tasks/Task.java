// Stand-in for Google Play services' tasks com.google.android.gms.tasks.Task (not served here): plain, already complete; failed when it holds an exception.
package com.google.android.gms.tasks;

public class Task {
    private final Exception exception;

    public Task(Exception exception) {
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public boolean isCanceled() {
        return false;
    }

    // The failure, or null.
    public Exception getException() {
        return exception;
    }
}
