// Stand-in for Google Play services' sign-in client com.google.android.gms.signin.internal.SignInClientImpl (not served here): plain, empty.
package com.google.android.gms.signin.internal;

public class SignInClientImpl {
}
