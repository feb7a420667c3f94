// Stand-in for Google Play services' com.google.android.gms.common.api.Status (not served here): plain, carries a status code.
package com.google.android.gms.common.api;

public class Status {
    private final int statusCode;

    public Status(int code) {
        this.statusCode = code;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
