package alarmitem;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.alarm.AlarmChangeListener;
import databinding.ItemAlarmBinding;

/**
 * One alarm row. The listener is the screen that stores what the row's controls change.
 */
public final class AlarmViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final ItemAlarmBinding binding;
    public final AlarmChangeListener listener;

    public AlarmViewHolder(Context context, ItemAlarmBinding binding, AlarmChangeListener listener) {
        super(binding.rootView);
        this.context = context;
        this.binding = binding;
        this.listener = listener;
    }
}
