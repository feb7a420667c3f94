package app.alarm.listeners;

import android.app.Dialog;
import android.view.View;

import com.lorvirio.clock.app.activities.MainEventActivity;

/**
 * Dismisses the dialog and then finishes the activity. The dialog must be set, or the click throws
 * before finishing.
 */
public final class MainEventCloseClickListener implements View.OnClickListener {
    public final MainEventActivity activity;

    public MainEventCloseClickListener(MainEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = MainEventActivity.CLASS_INIT;
        MainEventActivity mainEventActivity = this.activity;
        z6.e_2.e(mainEventActivity, "this$0");
        Dialog dialog = mainEventActivity.dialog;
        if (dialog == null) {
            z6.e_2.g("dialog");
            throw null;
        }
        dialog.dismiss();
        mainEventActivity.finish();
    }
}
