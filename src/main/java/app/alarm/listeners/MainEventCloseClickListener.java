/*
 * Closes the main event screen: the click dismisses the activity's dialog and then finishes the
 * activity.
 */
package app.alarm.listeners;

import android.app.Dialog;
import android.view.View;

import com.lorvirio.clock.app.activities.MainEventActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MainEventCloseClickListener implements View.OnClickListener {
    public final MainEventActivity activity;

    public MainEventCloseClickListener(MainEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainEventActivity mainEventActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainEventActivity, "this$0");
        // If dialog was never set, the helper throws and finish is not reached, so the activity
        // stays open.
        Dialog dialog = mainEventActivity.dialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        dialog.dismiss();
        mainEventActivity.finish();
    }
}
