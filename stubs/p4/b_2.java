// Stand-in for Google Play services' ApiException (not served here): plain, carries a status code.
package p4;

public class b_2 extends Exception {
    public final Status g;

    public b_2(int statusCode) {
        this.g = new Status(statusCode);
    }

    public static class Status {
        public final int h;

        public Status(int code) {
            this.h = code;
        }
    }
}
