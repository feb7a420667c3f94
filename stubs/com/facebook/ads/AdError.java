// Stand-in for Facebook Audience Network's AdError (not served here): plain.
package com.facebook.ads;

public class AdError {
}
