/*
 * Toggles Monday on the update-alarm screen: a click flips mondayOn, sets weeklyOn to match, and
 * swaps the Monday circle between its selected and unselected drawables.
 */
package app.alarm.listeners;

import android.util.Log;
import android.view.View;

import com.lorvirio.clock.app.R;
import com.lorvirio.clock.app.activities.UpdateAlarmActivity;

import databinding.AlarmActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateAlarmMondayClickListener implements View.OnClickListener {
    public final UpdateAlarmActivity activity;

    public UpdateAlarmMondayClickListener(UpdateAlarmActivity updateAlarmActivity) {
        this.activity = updateAlarmActivity;
    }

    @Override
    public final void onClick(View view) {
        UpdateAlarmActivity updateAlarmActivity = this.activity;
        Intrinsics.checkNotNullParameter(updateAlarmActivity, "this$0");
        // Turning Monday off clears weeklyOn even while other days stay on, and turning it on sets
        // weeklyOn. For example, with Monday and Friday on, a click on Monday leaves weeklyOn
        // false and fridayOn true, so the save click's one-day check is skipped.
        if (updateAlarmActivity.mondayOn) {
            updateAlarmActivity.weeklyOn = false;
            updateAlarmActivity.mondayOn = false;
            AlarmActivityBinding alarmActivityBinding = updateAlarmActivity.binding;
            if (alarmActivityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            alarmActivityBinding.monday.setBackgroundResource(R.drawable.un_selected_circle);
            Log.d("isMonday", "setMondayB: " + updateAlarmActivity.mondayOn);
            return;
        }
        updateAlarmActivity.weeklyOn = true;
        updateAlarmActivity.mondayOn = true;
        AlarmActivityBinding alarmActivityBinding2 = updateAlarmActivity.binding;
        if (alarmActivityBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        alarmActivityBinding2.monday.setBackgroundResource(R.drawable.selected_circle);
        Log.d("isMonday", "setMonday: " + updateAlarmActivity.mondayOn);
    }
}
