/*
 * Passes the row's alarm to the holder's listener through onDeleted when the row is long-pressed.
 */
package alarmitem;

import android.view.View;

import app.alarm.AlarmData;

/**
 * A long press on a row deletes its alarm.
 */
public final class AlarmLongClickListener implements View.OnLongClickListener {
    public final AlarmViewHolder holder;
    public final AlarmData alarm;

    public AlarmLongClickListener(AlarmViewHolder holder, AlarmData alarm) {
        super();
        this.holder = holder;
        this.alarm = alarm;
    }

    @Override
    public boolean onLongClick(View view) {
        holder.listener.onDeleted(alarm);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
