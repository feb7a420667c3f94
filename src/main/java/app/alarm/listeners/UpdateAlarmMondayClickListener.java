package app.alarm.listeners;

import android.util.Log;
import android.view.View;

import com.lorvirio.clock.app.R;
import com.lorvirio.clock.app.activities.UpdateAlarmActivity;

import databinding.AlarmActivityBinding;

/**
 * Toggles Monday on an UpdateAlarmActivity and switches its circle background to match.
 */
public final class UpdateAlarmMondayClickListener implements View.OnClickListener {
    public final UpdateAlarmActivity activity;

    public UpdateAlarmMondayClickListener(UpdateAlarmActivity updateAlarmActivity) {
        this.activity = updateAlarmActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = UpdateAlarmActivity.CLASS_INIT;
        UpdateAlarmActivity updateAlarmActivity = this.activity;
        z6.e_2.e(updateAlarmActivity, "this$0");
        if (updateAlarmActivity.monday) {
            // Turning Monday off also clears repeating, and turning it on sets repeating. The
            // everyDay flag is not touched.
            updateAlarmActivity.repeating = false;
            updateAlarmActivity.monday = false;
            AlarmActivityBinding alarmActivityBinding = updateAlarmActivity.binding;
            if (alarmActivityBinding == null) {
                z6.e_2.g("binding");
                throw null;
            }
            alarmActivityBinding.mondayButton.setBackgroundResource(R.drawable.un_selected_circle);
            Log.d("isMonday", "setMondayB: " + updateAlarmActivity.monday);
            return;
        }
        updateAlarmActivity.repeating = true;
        updateAlarmActivity.monday = true;
        AlarmActivityBinding alarmActivityBinding2 = updateAlarmActivity.binding;
        if (alarmActivityBinding2 == null) {
            z6.e_2.g("binding");
            throw null;
        }
        alarmActivityBinding2.mondayButton.setBackgroundResource(R.drawable.selected_circle);
        Log.d("isMonday", "setMonday: " + updateAlarmActivity.monday);
    }
}
