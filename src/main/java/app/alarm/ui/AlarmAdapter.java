/*
 * Adapter that shows a list of AlarmData rows in a RecyclerView. onCreateViewHolder inflates
 * item_alarm, binds its child views into an ItemAlarmBinding by hand, and gives each
 * AlarmViewHolder the shared AlarmChangeListener. onBindViewHolder formats the alarm time as
 * 12-hour text, switches between the add-alarm view and the alarm controls, and fills in the
 * switch, title, icon and recurrence. It also attaches new click, long-click and checked listeners
 * that capture the alarm at that position. onViewRecycled removes the checked listener so the next
 * bind can set the switch without reporting a change for the old alarm.
 */
package app.alarm.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.clock.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import alarmitem.AlarmCheckedListener;
import alarmitem.AlarmClickListener;
import alarmitem.AlarmLongClickListener;
import alarmitem.AlarmViewHolder;

import databinding.ItemAlarmBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.alarm.AlarmChangeListener;
import app.alarm.AlarmData;

public final class AlarmAdapter extends RecyclerView.Adapter {

    /**
     * getItemCount and onBindViewHolder read this list on every call, so the list and the adapter
     * positions must match. Replacing or editing it is seen by the RecyclerView only after the
     * adapter is notified.
     */
    public List<AlarmData> alarms = new ArrayList<>();
    /**
     * Passed to every AlarmViewHolder created here, so all rows report to the same listener.
     */
    public final AlarmChangeListener listener;

    
    public AlarmAdapter(AlarmChangeListener listener) {
        this.listener = listener;
    }
    
    @Override
    public int getItemCount() {
        return alarms.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the RecyclerView adds the row itself, and the inflated view is
        // the LinearLayout root that the binding expects.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm, parent, false);
        Context context = parent.getContext();
        // Looks up each child view in turn; the id of the first one missing is reported.
        int missingId = R.id.alarm_controller;
        LinearLayout alarmController = (LinearLayout) ViewBindings.findChildViewById(v, R.id.alarm_controller);
        if (alarmController != null) {
            missingId = R.id.dailyAlarmItemIcon;
            AppCompatImageView dailyAlarmItemIcon = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.dailyAlarmItemIcon);
            if (dailyAlarmItemIcon != null) {
                missingId = R.id.dailyAlarmItemText;
                TextView dailyAlarmItemText = (TextView) ViewBindings.findChildViewById(v, R.id.dailyAlarmItemText);
                if (dailyAlarmItemText != null) {
                    missingId = R.id.item_add_alarm;
                    TextView itemAddAlarm = (TextView) ViewBindings.findChildViewById(v, R.id.item_add_alarm);
                    if (itemAddAlarm != null) {
                        missingId = R.id.item_alarm_recurringDays;
                        TextView itemAlarmRecurringDays = (TextView) ViewBindings.findChildViewById(v, R.id.item_alarm_recurringDays);
                        if (itemAlarmRecurringDays != null) {
                            missingId = R.id.item_alarm_started;
                            SwitchCompat itemAlarmStarted = (SwitchCompat) ViewBindings.findChildViewById(v, R.id.item_alarm_started);
                            if (itemAlarmStarted != null) {
                                missingId = R.id.item_alarm_time;
                                AppCompatTextView itemAlarmTime = (AppCompatTextView) ViewBindings.findChildViewById(v,
                                        R.id.item_alarm_time);
                                if (itemAlarmTime != null) {
                                    // Built only when all seven lookups returned a view, so the
                                    // binding holds no null children.
                                    ItemAlarmBinding binding = new ItemAlarmBinding((LinearLayout) v, alarmController,
                                            dailyAlarmItemIcon, dailyAlarmItemText, itemAddAlarm,
                                            itemAlarmRecurringDays, itemAlarmStarted, itemAlarmTime);
                                    return new AlarmViewHolder(context, binding, listener);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns missingId into its resource name for the message. For example, if
        // only item_alarm_recurringDays is absent, missingId was last set to that id, and the
        // error names it.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(missingId)));
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlarmViewHolder viewHolder = (AlarmViewHolder) holder;
        AlarmData alarm = alarms.get(position);

        // Set again on every bind so the listener refers to this position's alarm and not to the
        // alarm a recycled holder showed before.
        viewHolder.binding.rootView.setOnLongClickListener(new AlarmLongClickListener(viewHolder, alarm));

        // Zero-padded 24-hour text, e.g. hour 7 and minute 5 give "07:05". The "00:00" check below
        // compares against this string.
        String time = String.format("%02d:%02d", alarm.hour, alarm.minute);
        // hh is the 12-hour pattern. With the default lenient parsing, "14:30" is read as hour 14
        // and formats back as "02:30", and "00:15" formats as "12:15". The am/pm suffix is
        // therefore added separately from alarm.hour.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm");
        Date date = null;

        try {
            date = sdf.parse(time);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        // A failed parse leaves date null, and this call then throws NullPointerException.
        Objects.requireNonNull(date);
        String simpleDate = sdf.format(date);

        // Hours before noon are shown as am, the rest as pm.
        String fullDate = simpleDate + (alarm.hour < 12 ? " am" : " pm");

        viewHolder.binding.itemAlarmTime.setText(fullDate);

        Log.d("CheckBox", "bind: " + alarm.started);

        // The "00:00" entry shows the add-alarm view instead of the alarm controls.
        if (time.equals("00:00")) {
            viewHolder.binding.alarmController.setVisibility(View.GONE);
            viewHolder.binding.itemAddAlarm.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.alarmController.setVisibility(View.VISIBLE);
            viewHolder.binding.itemAddAlarm.setVisibility(View.GONE);
        }
        // The switch state is set before this bind's AlarmCheckedListener is attached below, so
        // the setChecked call does not reach the new listener.
        viewHolder.binding.itemAlarmStarted.setChecked(alarm.started);
        viewHolder.binding.dailyAlarmItemText.setText(alarm.title);
        Context context = viewHolder.context;
        // Without an icon resource the icon is loaded from its uri.
        if (alarm.icon == 0) {
            Uri uri = Uri.parse(alarm.file);
            // Glide loads the image asynchronously into the icon view, using the holder's context
            // for the request.
            Glide.with(context).load(uri).into(viewHolder.binding.dailyAlarmItemIcon);
        } else viewHolder.binding.dailyAlarmItemIcon.setImageResource(alarm.icon);

        // everyDay wins over recurring: when it is true, the recurring flag is not read. Otherwise
        // recurring picks weekly and false picks once.
        if(alarm.everyDay) {
            String everyday = viewHolder.context.getResources().getString(R.string.every_day);
            viewHolder.binding.itemAlarmRecurringDays.setText(everyday);
        } else viewHolder.binding.itemAlarmRecurringDays.setText(alarm.recurring ? R.string.weekly : R.string.once);

        viewHolder.binding.itemAlarmStarted.setOnCheckedChangeListener(new AlarmCheckedListener(viewHolder , alarm));

        // The row click listener is replaced on each bind, for the same reason as the long-click
        // listener.
        viewHolder.itemView.setOnClickListener(new AlarmClickListener(viewHolder, alarm));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        AlarmViewHolder viewHolder = (AlarmViewHolder) holder;
        // Clears the checked listener before the holder is reused. Without this, setChecked during
        // the next bind would call the listener that still holds the previous alarm.
        viewHolder.binding.itemAlarmStarted.setOnCheckedChangeListener(null);
    }
}
