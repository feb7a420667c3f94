// Stand-in for Google Mobile Ads' AdActivity (not served here): plain, empty activity.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
