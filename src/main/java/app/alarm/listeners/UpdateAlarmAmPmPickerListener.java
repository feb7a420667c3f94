package app.alarm.listeners;

import android.util.Log;
import android.widget.NumberPicker;

import com.lorvirio.clock.app.activities.UpdateAlarmActivity;

import databinding.AlarmActivityBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the activity's hour in 24-hour form whenever the am/pm picker changes.
 */
public final class UpdateAlarmAmPmPickerListener implements NumberPicker.OnValueChangeListener {
    public final UpdateAlarmActivity activity;

    public UpdateAlarmAmPmPickerListener(UpdateAlarmActivity updateAlarmActivity) {
        this.activity = updateAlarmActivity;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        int classInit = UpdateAlarmActivity.CLASS_INIT;
        UpdateAlarmActivity updateAlarmActivity = this.activity;
        Intrinsics.checkNotNullParameter(updateAlarmActivity, "this$0");
        AlarmActivityBinding alarmActivityBinding = updateAlarmActivity.binding;
        if (alarmActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE: the hint is hidden once the picker value changes.
        alarmActivityBinding.hintText.setVisibility(8);
        Log.d("amPmPickerSetValue", "amPmPickerSetValue: " + updateAlarmActivity.amPm);
        // afternoon hours are stored in 24-hour form
        if (Intrinsics.areEqual(updateAlarmActivity.amPm, "am")) {
            AlarmActivityBinding alarmActivityBinding2 = updateAlarmActivity.binding;
            if (alarmActivityBinding2 != null) {
                // The stored amPm field decides the branch. The picker's newValue is not read.
                updateAlarmActivity.hour = alarmActivityBinding2.hourPicker.getValue();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        AlarmActivityBinding alarmActivityBinding3 = updateAlarmActivity.binding;
        if (alarmActivityBinding3 != null) {
            // Any amPm value other than "am" adds 12. For example, an hour picker value of 7 gives
            // hour 19.
            updateAlarmActivity.hour = alarmActivityBinding3.hourPicker.getValue() + 12;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
