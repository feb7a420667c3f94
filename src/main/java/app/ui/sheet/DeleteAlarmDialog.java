package app.ui.sheet;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.lorvirio.clock.app.R;

import app.callbacks.DeleteListener;

import app.runtime.Intrinsics;

/**
 * Builds a confirmation dialog for deleting an alarm.
 */
public final class DeleteAlarmDialog {
    @SuppressLint({"NotifyDataSetChanged"})
    public static void show(Activity activity, DeleteListener listener) {
        Intrinsics.e(activity, "activity");
        Intrinsics.e(listener, "listener");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        AlertController.AlertParams params = builder.P;
        params.k = false;
        params.d = activity.getResources().getString(R.string.delete_alarm_);
        params.f = activity.getResources().getString(R.string.do_you_want_to_delete_alarm);
        String string = activity.getResources().getString(R.string.delete);
        // The delete text is paired with DeleteClickListener, which calls onDeleteConfirmed and
        // then dismisses.
        DeleteClickListener deleteClickListener = new DeleteClickListener(listener);
        params.g = string;
        params.h = deleteClickListener;
        String string2 = activity.getResources().getString(R.string.cancel);
        // The cancel text is paired with CancelClickListener, which only dismisses.
        CancelClickListener cancelClickListener = new CancelClickListener();
        params.i = string2;
        params.j = cancelClickListener;
        builder.a().show();
    }
}
