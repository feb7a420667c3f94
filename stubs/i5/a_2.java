// Stand-in for Google Play services' sign-in client (not served here): plain, empty.
package i5;

public class a_2 {
}
