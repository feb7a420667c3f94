/*
 * Mirrors the update-alarm switch into the activity: each checked change writes the new state to
 * switchChecked, which the save click later stores and passes to the scheduler.
 */
package app.alarm.listeners;

import android.widget.CompoundButton;

import com.lorvirio.clock.app.activities.UpdateAlarmActivity;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateAlarmCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final UpdateAlarmActivity activity;

    public UpdateAlarmCheckedChangeListener(UpdateAlarmActivity updateAlarmActivity) {
        this.activity = updateAlarmActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        UpdateAlarmActivity updateAlarmActivity = this.activity;
        Intrinsics.checkNotNullParameter(updateAlarmActivity, "this$0");
        // No view is touched here; only the activity field changes.
        updateAlarmActivity.switchChecked = isChecked;
    }
}
