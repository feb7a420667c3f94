package app.alarm.listeners;

import android.util.Log;
import android.view.View;
import android.widget.NumberPicker;

import com.lorvirio.clock.app.activities.UpdateAlarmActivity;

import databinding.AlarmActivityBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the activity's amPm and its hour in 24-hour form whenever the am/pm or hour picker
 * changes.
 */
public final class UpdateAlarmAmPmPickerListener implements NumberPicker.OnValueChangeListener {
    public final UpdateAlarmActivity activity;

    public UpdateAlarmAmPmPickerListener(UpdateAlarmActivity updateAlarmActivity) {
        this.activity = updateAlarmActivity;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        UpdateAlarmActivity updateAlarmActivity = this.activity;
        Intrinsics.checkNotNullParameter(updateAlarmActivity, "this$0");
        AlarmActivityBinding alarmActivityBinding = updateAlarmActivity.binding;
        if (alarmActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The hint is hidden once the picker value changes.
        alarmActivityBinding.timeWarning.setVisibility(View.GONE);
        updateAlarmActivity.amPm = alarmActivityBinding.amPmPicker.getValue() == 0 ? "am" : "pm";
        Log.d("amPmPickerSetValue", "amPmPickerSetValue: " + updateAlarmActivity.amPm);
        // hours are stored in 24-hour form: 12 am is hour 0, 12 pm hour 12
        if (Intrinsics.areEqual(updateAlarmActivity.amPm, "am")) {
            AlarmActivityBinding alarmActivityBinding2 = updateAlarmActivity.binding;
            if (alarmActivityBinding2 != null) {
                // amPm, just read from the am/pm picker, decides the branch. newValue is not read.
                updateAlarmActivity.hour = alarmActivityBinding2.hourPicker.getValue() % 12;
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
            updateAlarmActivity.hour = alarmActivityBinding3.hourPicker.getValue() % 12 + 12;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
