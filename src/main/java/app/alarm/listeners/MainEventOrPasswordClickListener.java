/*
 * Holds a kind code and an untyped target, and casts the target at click time to the type that
 * kind expects, so a wrong pairing fails only when clicked, with ClassCastException.
 */
package app.alarm.listeners;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.lorvirio.clock.app.activities.LoadingAdActivity;
import com.lorvirio.clock.app.activities.MainEventActivity;

import widget.PasswordFieldHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single View.OnClickListener class with two cases:
 * Case 0: MainEventActivity click → opens LoadingAdActivity with the "activity" extra set to 0.
 * Otherwise: PasswordFieldHolder toggle click → toggles password visibility of its text field,
 *         keeping the cursor position.
 */
public final class MainEventOrPasswordClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MainEventOrPasswordClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                MainEventActivity mainEventActivity = (MainEventActivity) target;
                Intrinsics.checkNotNullParameter(mainEventActivity, "this$0");
                mainEventActivity.startActivity(new Intent(mainEventActivity, LoadingAdActivity.class).putExtra("activity", 0));
                return;
            }
            default: {
                PasswordFieldHolder passwordFieldHolder = (PasswordFieldHolder) target;
                // With no edit text the click does nothing.
                if (passwordFieldHolder.editText != null) {
                    // The selection end is taken before the transformation changes and restored
                    // after it, so the cursor stays where it was.
                    int selectionEnd = passwordFieldHolder.editText.getSelectionEnd();
                    // Any transformation other than PasswordTransformationMethod, including none,
                    // switches the field to masked; a masked field switches to plain text by
                    // clearing the transformation.
                    if (!(passwordFieldHolder.editText != null && passwordFieldHolder.editText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordFieldHolder.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordFieldHolder.editText.setTransformationMethod(null);
                    }
                    // getSelectionEnd returns -1 when there is no selection, so the cursor is
                    // restored only for a real position.
                    if (selectionEnd >= 0) {
                        passwordFieldHolder.editText.setSelection(selectionEnd);
                    }
                    // The toggle is refreshed after both the mask switch and the cursor restore
                    // have been applied.
                    passwordFieldHolder.refreshToggle();
                    return;
                }
                return;
            }
        }
    }
}
