// Stand-in for Google Mobile Ads' internal request data (not served here): plain, empty.
package y3;

public class k2_2 {
}
