// Stand-in for a Google Mobile Ads internal type (not served here): plain remote proxy.
package com.google.android.gms.internal.ads;

public class d70 extends ud {
}
