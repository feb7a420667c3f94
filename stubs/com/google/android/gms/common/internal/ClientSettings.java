// Stand-in for Google Play services' com.google.android.gms.common.internal.ClientSettings (not served here): plain, empty.
package com.google.android.gms.common.internal;

public class ClientSettings {
}
