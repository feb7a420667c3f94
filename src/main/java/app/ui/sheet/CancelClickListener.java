/*
 * Dialog button handler that only closes the dialog, whichever button fired it, and skips a null
 * dialog.
 */
package app.ui.sheet;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
