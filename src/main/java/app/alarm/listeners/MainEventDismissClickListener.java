/*
 * Dismisses the main event screen's dialog on click and leaves the activity open, unlike the close
 * listener, which also finishes it.
 */
package app.alarm.listeners;

import android.app.Dialog;
import android.view.View;

import com.lorvirio.clock.app.activities.MainEventActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MainEventDismissClickListener implements View.OnClickListener {
    public final MainEventActivity activity;

    public MainEventDismissClickListener(MainEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainEventActivity mainEventActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainEventActivity, "this$0");
        // An unset dialog makes the helper throw; the throw null after it is never reached.
        Dialog dialog = mainEventActivity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }
}
