// Stand-in for Google Play services' ClientSettings (not served here): plain, empty.
package r4;

public class c_2 {
}
