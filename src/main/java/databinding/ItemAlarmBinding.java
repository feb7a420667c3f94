/*
 * A plain holder for the views of one alarm row. The constructor stores the references it is given
 * and performs no lookup, so the caller must pass views from the same inflated row in the declared
 * order. Several parameters share a type, such as the two LinearLayouts and the three TextViews,
 * so swapped arguments still compile and only show up as wrong views at run time.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

/**
 * Views of one item_alarm row, looked up by AlarmAdapter.
 */
public final class ItemAlarmBinding {
    /**
     * The row's outermost layout, separate from the alarmController layout inside it.
     */
    public final LinearLayout rootView;
    public final LinearLayout alarmController;
    public final AppCompatImageView dailyAlarmItemIcon;
    public final TextView dailyAlarmItemText;
    public final TextView itemAddAlarm;
    public final TextView itemAlarmRecurringDays;
    public final SwitchCompat itemAlarmStarted;
    public final AppCompatTextView itemAlarmTime;

    /**
     * The argument order must match the field order; a mismatch is not caught by the compiler.
     */
    public ItemAlarmBinding(LinearLayout rootView, LinearLayout alarmController, AppCompatImageView dailyAlarmItemIcon,
                            TextView dailyAlarmItemText, TextView itemAddAlarm, TextView itemAlarmRecurringDays,
                            SwitchCompat itemAlarmStarted, AppCompatTextView itemAlarmTime) {
        this.rootView = rootView;
        this.alarmController = alarmController;
        this.dailyAlarmItemIcon = dailyAlarmItemIcon;
        this.dailyAlarmItemText = dailyAlarmItemText;
        this.itemAddAlarm = itemAddAlarm;
        this.itemAlarmRecurringDays = itemAlarmRecurringDays;
        this.itemAlarmStarted = itemAlarmStarted;
        this.itemAlarmTime = itemAlarmTime;
    }
}
