// Stand-in for Google Mobile Ads' internal ad manager type (not served here): plain, empty.
package y3;

public class w2_2 {
}
