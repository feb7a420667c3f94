package app.alarm.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvirio.clock.app.R;
import com.lorvirio.clock.app.activities.AddAlarmActivity;
import com.lorvirio.clock.app.activities.UpdateAlarmActivity;

import databinding.AlarmActivityBinding;

/**
 * kind 0 toggles Sunday on an AddAlarmActivity. Any other kind switches an UpdateAlarmActivity to
 * week mode. The target must match the kind, or the cast throws ClassCastException.
 */
public final class SundayOrWeekClickListener implements View.OnClickListener {
    public final AppCompatActivity target;
    public final int kind;

    public SundayOrWeekClickListener(AppCompatActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            AddAlarmActivity addAlarmActivity = (AddAlarmActivity) target;
            addAlarmActivity.isSunday = !addAlarmActivity.isSunday;
            addAlarmActivity.daySelected = addAlarmActivity.isSunday;
            addAlarmActivity.binding.sunday.setBackgroundResource(circle(addAlarmActivity.isSunday));
            return;
        }
        // Week mode: exactly one of the two repeat flags is set. The chosen days stay as they are and
        // their circles are painted from them.
        UpdateAlarmActivity updateAlarmActivity = (UpdateAlarmActivity) target;
        updateAlarmActivity.customDaysSelected = true;
        updateAlarmActivity.weeklyOn = true;
        updateAlarmActivity.everyDayOn = false;
        AlarmActivityBinding binding = updateAlarmActivity.binding;
        binding.monday.setBackgroundResource(circle(updateAlarmActivity.mondayOn));
        binding.tuesday.setBackgroundResource(circle(updateAlarmActivity.tuesdayOn));
        binding.wednesday.setBackgroundResource(circle(updateAlarmActivity.wednesdayOn));
        binding.thursday.setBackgroundResource(circle(updateAlarmActivity.thursdayOn));
        binding.friday.setBackgroundResource(circle(updateAlarmActivity.fridayOn));
        binding.saturday.setBackgroundResource(circle(updateAlarmActivity.saturdayOn));
        binding.sunday.setBackgroundResource(circle(updateAlarmActivity.sundayOn));
        binding.daysLayout.setVisibility(View.VISIBLE);
        updateAlarmActivity.setWeekBackground();
    }

    private static int circle(boolean selected) {
        return selected ? R.drawable.selected_circle : R.drawable.un_selected_circle;
    }
}
