// Stand-in for Google Mobile Ads' ad format enum (not served here): plain.
package r3;

public enum b_2 {
    BANNER
}
