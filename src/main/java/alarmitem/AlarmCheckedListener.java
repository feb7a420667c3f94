package alarmitem;

import android.widget.CompoundButton;

import app.alarm.AlarmData;

/**
 * The row's switch turns its alarm on or off; the screen stores the change.
 */
public final class AlarmCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AlarmViewHolder holder;
    public final AlarmData alarm;

    public AlarmCheckedListener(AlarmViewHolder holder, AlarmData alarm) {
        super();
        this.holder = holder;
        this.alarm = alarm;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        alarm.started = isChecked;
        holder.listener.onUpdated(alarm);
    }
}
