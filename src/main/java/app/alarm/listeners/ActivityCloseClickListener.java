/*
 * Routes each click by its kind code to one of two close actions on the object held in target, so
 * one listener class serves two different screens.
 */
package app.alarm.listeners;

import android.app.Activity;
import android.view.View;

import com.lorvirio.clock.app.activities.AddAlarmActivity;

import widget.ScreenController;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single View.OnClickListener class with two cases:
 * Case 0: AddAlarmActivity close button click → finishes the activity immediately.
 * Otherwise: ScreenController click → calls close().
 */
public final class ActivityCloseClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as Object because the object it holds depends on kind; it is cast only when a click
     * arrives.
     */
    public final Object target;

    public ActivityCloseClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 takes the default branch, so target must then be a
        // ScreenController or the cast throws ClassCastException.
        switch (kind) {
            case 0: {
                Activity addAlarmActivity = (AddAlarmActivity) target;
                Intrinsics.checkNotNullParameter(addAlarmActivity, "this$0");
                addAlarmActivity.finish();
                return;
            }
            default: {
                ScreenController screenController = (ScreenController) target;
                screenController.close();
                return;
            }
        }
    }
}
