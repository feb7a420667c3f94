/*
 * Positive-button handler that calls onDeleteConfirmed on the stored listener and then closes the
 * dialog.
 */
package app.ui.sheet;

import android.content.DialogInterface;

import app.callbacks.DeleteListener;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteClickListener implements DialogInterface.OnClickListener {
    public final DeleteListener listener;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DeleteListener listener = this.listener;
        // Throws if the constructor was given a null listener, so that failure shows up when the
        // button is clicked rather than when the handler is built.
        Intrinsics.checkNotNullParameter(listener, "$listener");
        // The callback runs before dismiss, so it runs while the dialog is still open.
        listener.onDeleteConfirmed();
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    public DeleteClickListener(DeleteListener listener) {
        this.listener = listener;
    }
}
