/*
 * Copies a compound button's checked state into AddAlarmActivity.switchChecked each time the state
 * changes, and has no other side effect.
 */
package app.alarm.listeners;

import android.widget.CompoundButton;

import com.lorvirio.clock.app.activities.AddAlarmActivity;

public final class AddAlarmCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final AddAlarmActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AddAlarmActivity addAlarmActivity = this.activity;
        // The last change always wins, and a repeated event with the same state just rewrites the
        // same value.
        addAlarmActivity.switchChecked = isChecked;
    }

    public AddAlarmCheckedChangeListener(AddAlarmActivity alarmActivity) {
        this.activity = alarmActivity;
    }
}
