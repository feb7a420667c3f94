/*
 * Toggles Thursday on the add-alarm screen. Each click flips isThursday, writes the new value into
 * daySelected and swaps the Thursday circle between the selected and unselected drawables.
 */
package app.alarm.listeners;

import android.view.View;

import com.lorvirio.clock.app.R;
import com.lorvirio.clock.app.activities.AddAlarmActivity;

import databinding.AlarmActivityBinding;

public final class AddAlarmThursdayToggleListener implements View.OnClickListener {

    public final AddAlarmActivity activity;

    @Override
    public final void onClick(View view) {
        AddAlarmActivity addAlarmActivity = this.activity;
        // The branch depends on the flag's state before this click. daySelected mirrors only this
        // day, so turning Thursday off sets it false whatever the other day flags hold.
        if (addAlarmActivity.isThursday) {
            addAlarmActivity.isThursday = false;
            addAlarmActivity.daySelected = false;
            AlarmActivityBinding binding = addAlarmActivity.binding;
            binding.thursday.setBackgroundResource(R.drawable.un_selected_circle);
        } else {
            addAlarmActivity.daySelected = true;
            addAlarmActivity.isThursday = true;
            AlarmActivityBinding binding = addAlarmActivity.binding;
            binding.thursday.setBackgroundResource(R.drawable.selected_circle);
        }
    }

    public AddAlarmThursdayToggleListener(AddAlarmActivity alarmActivity) {
        this.activity = alarmActivity;
    }
}
