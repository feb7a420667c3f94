// Stand-in for Google Play services' sign-in response (not served here): plain, empty.
package i5;

public class f_2 {
}
