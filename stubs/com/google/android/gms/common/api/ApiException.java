// Stand-in for Google Play services' com.google.android.gms.common.api.ApiException (not served here): plain, carries a status code.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    private final Status status;

    public ApiException(int statusCode) {
        this.status = new Status(statusCode);
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }
}
