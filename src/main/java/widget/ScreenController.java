package widget;

import android.app.Activity;

/**
 * Closes the screen it was made for.
 */
public final class ScreenController {
    public final Activity activity;

    public ScreenController(Activity activity) {
        this.activity = activity;
    }

    public void close() {
        activity.finish();
    }
}
