package app.alarm.listeners;

import android.util.Log;
import android.view.View;
import android.widget.NumberPicker;

import com.lorvirio.clock.app.activities.AddAlarmActivity;

import databinding.AlarmActivityBinding;

/**
 * Recomputes amPm and hour from the pickers each time the am/pm or hour picker moves, and hides
 * timeWarning.
 */
public final class AddAlarmAmPmValueListener implements NumberPicker.OnValueChangeListener {

    public final AddAlarmActivity activity;

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        AddAlarmActivity addAlarmActivity = this.activity;
        AlarmActivityBinding binding = addAlarmActivity.binding;
        binding.timeWarning.setVisibility(View.GONE);
        addAlarmActivity.amPm = binding.amPmPicker.getValue() == 0 ? "am" : "pm";
        Log.d("amPmPickerSetValue", "amPmPickerSetValue: " + addAlarmActivity.amPm);
        // Hours are stored in 24-hour form: 12 am is hour 0, 12 pm hour 12.
        addAlarmActivity.hour = "am".equals(addAlarmActivity.amPm) ? addAlarmActivity.binding.hourPicker.getValue() % 12 : addAlarmActivity.binding.hourPicker.getValue() % 12 + 12;
    }

    public AddAlarmAmPmValueListener(AddAlarmActivity alarmActivity) {
        this.activity = alarmActivity;
    }
}
