package alarmitem;

import android.content.Intent;
import android.view.View;

import com.lorvirio.clock.app.activities.UpdateAlarmActivity;

import app.alarm.AlarmData;

/**
 * Opens the edit screen for the row's alarm: "position" is its id, "type" its title.
 */
public final class AlarmClickListener implements View.OnClickListener {
    public final AlarmViewHolder holder;
    public final AlarmData alarm;

    public AlarmClickListener(AlarmViewHolder holder, AlarmData alarm) {
        super();
        this.holder = holder;
        this.alarm = alarm;
    }

    @Override
    public void onClick(View view) {
        holder.context.startActivity(new Intent(holder.context, UpdateAlarmActivity.class)
                .putExtra("position", alarm.alarmId).putExtra("type", alarm.title));
    }
}
