/*
 * Builds and shows a confirmation dialog for deleting an alarm. The positive button passes the
 * choice to the given DeleteListener through DeleteClickListener, and the negative button only
 * closes the dialog through CancelClickListener.
 */
package app.ui.sheet;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.lorvirio.clock.app.R;

import app.callbacks.DeleteListener;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAlarmDialog {
    @SuppressLint({"NotifyDataSetChanged"})
    public static void show(Activity activity, DeleteListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Not cancelable, so back presses and outside taps do not close it and the user has to
        // pick one of the two buttons.
        builder.setCancelable(false);
        builder.setTitle(activity.getResources().getString(R.string.delete_alarm_));
        builder.setMessage(activity.getResources().getString(R.string.do_you_want_to_delete_alarm));
        String deleteText = activity.getResources().getString(R.string.delete);
        DeleteClickListener deleteClickListener = new DeleteClickListener(listener);
        builder.setPositiveButton(deleteText, deleteClickListener);
        String cancelText = activity.getResources().getString(R.string.cancel);
        CancelClickListener cancelClickListener = new CancelClickListener();
        builder.setNegativeButton(cancelText, cancelClickListener);
        // Shown at once; no dialog reference is returned, so only the buttons can close it.
        builder.create().show();
    }
}
