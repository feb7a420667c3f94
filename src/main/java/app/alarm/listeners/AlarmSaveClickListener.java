package app.alarm.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.lorvirio.clock.app.R;
import com.lorvirio.clock.app.activities.AddAlarmActivity;
import com.lorvirio.clock.app.activities.LoadingAdActivity;
import com.lorvirio.clock.app.activities.UpdateAlarmActivity;
import com.lorvirio.clock.app.service.AlarmService;
import com.lorvirio.clock.app.utils.AlarmDatabase;

import app.alarm.AlarmData;
import app.alarm.AlarmScheduler;
import base.BaseAlarmActivity;
import data.AlarmDao;
import data.UpdateAlarmTask;
import databinding.AlarmActivityBinding;
import viewmodel.DailyAlarmViewModel;

/**
 * kind 0 handles the once button of an AddAlarmActivity. Any other kind saves an
 * UpdateAlarmActivity. The target must match the kind, or the cast throws ClassCastException.
 */
public final class AlarmSaveClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseAlarmActivity target;

    public AlarmSaveClickListener(BaseAlarmActivity baseAlarmActivity, int i) {
        this.kind = i;
        this.target = baseAlarmActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        BaseAlarmActivity baseAlarmActivity = this.target;
        switch (i) {
            case 0:
                AddAlarmActivity addAlarmActivity = (AddAlarmActivity) baseAlarmActivity;
                int addAlarmInit = AddAlarmActivity.CLASS_INIT;
                z6.e_2.e(addAlarmActivity, "this$0");
                // Once means no repeat, so both repeat flags are cleared. The day flags are left
                // as they were.
                addAlarmActivity.repeating = false;
                addAlarmActivity.everyDay = false;
                AlarmActivityBinding alarmActivityBinding = addAlarmActivity.binding;
                if (alarmActivityBinding == null) {
                    z6.e_2.g("binding");
                    throw null;
                }
                alarmActivityBinding.onceButton.setBackgroundResource(R.drawable.once_rectangle);
                AlarmActivityBinding alarmActivityBinding2 = addAlarmActivity.binding;
                if (alarmActivityBinding2 == null) {
                    z6.e_2.g("binding");
                    throw null;
                }
                alarmActivityBinding2.everyDayButton.setBackgroundResource(R.drawable.transparent_rectangle);
                AlarmActivityBinding alarmActivityBinding3 = addAlarmActivity.binding;
                if (alarmActivityBinding3 == null) {
                    z6.e_2.g("binding");
                    throw null;
                }
                alarmActivityBinding3.weeklyButton.setBackgroundResource(R.drawable.transparent_rectangle);
                AlarmActivityBinding alarmActivityBinding4 = addAlarmActivity.binding;
                if (alarmActivityBinding4 != null) {
                    // 8 is View.GONE, so the day row is hidden for a one-time alarm.
                    alarmActivityBinding4.daysLayout.setVisibility(8);
                    return;
                } else {
                    z6.e_2.g("binding");
                    throw null;
                }
            default:
                UpdateAlarmActivity updateAlarmActivity = (UpdateAlarmActivity) baseAlarmActivity;
                int updateAlarmInit = UpdateAlarmActivity.CLASS_INIT;
                z6.e_2.e(updateAlarmActivity, "this$0");
                AlarmActivityBinding alarmActivityBinding5 = updateAlarmActivity.binding;
                if (alarmActivityBinding5 == null) {
                    z6.e_2.g("binding");
                    throw null;
                }
                // The text fields are copied into the activity before validation, so they are
                // updated even when the save is refused below.
                updateAlarmActivity.description = String.valueOf(alarmActivityBinding5.descriptionEditText.getText());
                AlarmActivityBinding alarmActivityBinding6 = updateAlarmActivity.binding;
                if (alarmActivityBinding6 == null) {
                    z6.e_2.g("binding");
                    throw null;
                }
                updateAlarmActivity.title = String.valueOf(alarmActivityBinding6.titleEditText.getText());
                // A weekly alarm needs at least one day. With none, a short toast (duration 0) is
                // shown and nothing is stored or scheduled.
                if (updateAlarmActivity.weekly && !(updateAlarmActivity.monday | updateAlarmActivity.tuesday | updateAlarmActivity.wednesday | updateAlarmActivity.thursday | updateAlarmActivity.friday | updateAlarmActivity.saturday | updateAlarmActivity.sunday)) {
                    Toast.makeText(updateAlarmActivity, updateAlarmActivity.getResources().getString(R.string.select_ond_day), 0).show();
                } else {
                    DailyAlarmViewModel dailyAlarmViewModel = updateAlarmActivity.dailyAlarmViewModel;
                    if (dailyAlarmViewModel == null) {
                        z6.e_2.g("dailyAlarmViewModel");
                        throw null;
                    }
                    int alarmId = updateAlarmActivity.alarmId;
                    int alarmType = updateAlarmActivity.alarmType;
                    int hour = updateAlarmActivity.hour;
                    AlarmActivityBinding alarmActivityBinding7 = updateAlarmActivity.binding;
                    if (alarmActivityBinding7 == null) {
                        z6.e_2.g("binding");
                        throw null;
                    }
                    int value = alarmActivityBinding7.minutePicker.getValue();
                    String file = updateAlarmActivity.file;
                    if (file == null) {
                        z6.e_2.g("file");
                        throw null;
                    }
                    // The creation time is stamped fresh on each update. The minute comes straight
                    // from the picker, while the hour comes from the field kept up to date by the
                    // picker listeners.
                    AlarmData alarmData = new AlarmData(alarmId, alarmType, updateAlarmActivity.title, hour, value, file, updateAlarmActivity.description, System.currentTimeMillis(), true, updateAlarmActivity.repeating, updateAlarmActivity.switchChecked, updateAlarmActivity.monday, updateAlarmActivity.tuesday, updateAlarmActivity.wednesday, updateAlarmActivity.thursday, updateAlarmActivity.friday, updateAlarmActivity.saturday, updateAlarmActivity.sunday, updateAlarmActivity.everyDay);
                    AlarmDao alarmDao = dailyAlarmViewModel.alarmDao;
                    alarmDao.getClass();
                    // the update runs on the database executor
                    AlarmDatabase.databaseExecutor.execute(new UpdateAlarmTask(alarmDao, alarmData));
                    // The toast and the scheduling below do not wait for the update to finish.
                    Toast.makeText(updateAlarmActivity, updateAlarmActivity.getResources().getString(R.string.alarm_added_successfully), 0).show();
                    String scheduledTitle = updateAlarmActivity.title;
                    boolean scheduledEveryDay = updateAlarmActivity.everyDay;
                    int scheduledHour = updateAlarmActivity.hour;
                    int scheduledType = updateAlarmActivity.alarmType;
                    AlarmActivityBinding alarmActivityBinding8 = updateAlarmActivity.binding;
                    if (alarmActivityBinding8 == null) {
                        z6.e_2.g("binding");
                        throw null;
                    }
                    // Scheduled with the stored alarm's id, hour, type and file, with the minute
                    // read again from the picker.
                    AlarmScheduler.scheduleAlarm(updateAlarmActivity, scheduledTitle, scheduledEveryDay, updateAlarmActivity.repeating, updateAlarmActivity.monday, updateAlarmActivity.tuesday, updateAlarmActivity.wednesday, updateAlarmActivity.thursday, updateAlarmActivity.friday, updateAlarmActivity.saturday, updateAlarmActivity.sunday, updateAlarmActivity.description, updateAlarmActivity.switchChecked, updateAlarmActivity.alarmId, scheduledHour, alarmActivityBinding8.minutePicker.getValue(), scheduledType, updateAlarmActivity.file);
                }
                // From API 26 a service started this way has to go through startForegroundService.
                // Older versions use startService.
                Intent intent = new Intent(updateAlarmActivity, (Class<?>) AlarmService.class);
                if (Build.VERSION.SDK_INT >= 26) {
                    updateAlarmActivity.startForegroundService(intent);
                } else {
                    updateAlarmActivity.startService(intent);
                }
                updateAlarmActivity.startActivity(new Intent(updateAlarmActivity, (Class<?>) LoadingAdActivity.class));
                // The loading screen is started before this one finishes, so it takes this
                // screen's place.
                updateAlarmActivity.finish();
                return;
        }
    }
}
