// Stand-in for Google Mobile Ads' AdError (not served here): plain.
package r3;

public class a_2 {
}
