package views

/**
 * The AdMob banner view that NativeAdController puts in the edit screen's ad container.
 */
typealias LoadingView = r3.i_2
