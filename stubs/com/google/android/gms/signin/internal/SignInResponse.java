// Stand-in for Google Play services' sign-in response com.google.android.gms.signin.internal.SignInResponse (not served here): plain, empty.
package com.google.android.gms.signin.internal;

public class SignInResponse {
}
