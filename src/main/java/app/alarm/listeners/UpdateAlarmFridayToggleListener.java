/*
 * Toggles Friday on the update-alarm screen. Each click flips fridayOn, sets daySelected to the
 * new value and switches the Friday circle drawable to match.
 */
package app.alarm.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.lorvirio.clock.app.R;
import com.lorvirio.clock.app.activities.UpdateAlarmActivity;

import databinding.AlarmActivityBinding;

public final class UpdateAlarmFridayToggleListener implements View.OnClickListener {

    /**
     * Held as KeyEvent.Callback, which Activity implements, and cast to UpdateAlarmActivity on
     * every click. Any other callback throws ClassCastException at that point.
     */
    public final KeyEvent.Callback callback;

    @Override
    public final void onClick(View view) {
        UpdateAlarmActivity updateAlarmActivity = (UpdateAlarmActivity) this.callback;
        // The branch depends on the flag's state before the click.
        if (updateAlarmActivity.fridayOn) {
            updateAlarmActivity.fridayOn = false;
            updateAlarmActivity.daySelected = false;
            AlarmActivityBinding binding = updateAlarmActivity.binding;
            binding.friday.setBackgroundResource(R.drawable.un_selected_circle);
        } else {
            updateAlarmActivity.fridayOn = true;
            updateAlarmActivity.daySelected = true;
            AlarmActivityBinding binding = updateAlarmActivity.binding;
            binding.friday.setBackgroundResource(R.drawable.selected_circle);
        }
    }

    public UpdateAlarmFridayToggleListener(KeyEvent.Callback callback) {
        this.callback = callback;
    }
}
