/*
 * Saves a new alarm from the add-alarm screen and schedules it. On click it opens the loading
 * screen, copies the description and name fields into the activity, and builds an AlarmData with a
 * random id. It then queues the insert on the database executor, schedules the same alarm through
 * AlarmScheduler, starts AlarmService and finishes the activity. The random id links the stored
 * row to the scheduled alarm.
 */
package app.alarm.listeners;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.lorvirio.clock.app.activities.AddAlarmActivity;
import com.lorvirio.clock.app.activities.LoadingAdActivity;
import com.lorvirio.clock.app.service.AlarmService;
import com.lorvirio.clock.app.utils.AlarmDatabase;

import java.util.Random;

import app.alarm.AlarmData;
import app.alarm.AlarmScheduler;
import app.alarm.AlarmDao;
import data.InsertAlarmTask;
import databinding.AlarmActivityBinding;
import viewmodel.DailyAlarmViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class AddAlarmSaveClickListener implements View.OnClickListener {
    public final AddAlarmActivity activity;

    public AddAlarmSaveClickListener(AddAlarmActivity addAlarmActivity) {
        this.activity = addAlarmActivity;
    }

    @Override
    public final void onClick(View view) {
        AddAlarmActivity addAlarmActivity = this.activity;
        Intrinsics.checkNotNullParameter(addAlarmActivity, "this$0");
        // The loading screen starts before any field is read, so it still opens if a later binding
        // check throws.
        addAlarmActivity.startActivity(new Intent(addAlarmActivity, LoadingAdActivity.class));
        AlarmActivityBinding alarmActivityBinding = addAlarmActivity.binding;
        if (alarmActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // String.valueOf turns an empty field into "" and a null Editable into the text "null".
        addAlarmActivity.description = String.valueOf(alarmActivityBinding.descriptionEditText.getText());
        AlarmActivityBinding alarmActivityBinding2 = addAlarmActivity.binding;
        if (alarmActivityBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        addAlarmActivity.title = String.valueOf(alarmActivityBinding2.nameText.getText());
        Log.d("HourPicker", "setAlarm: " + addAlarmActivity.hour);
        // The id ranges from 0 to Integer.MAX_VALUE - 1 and is passed both to AlarmData and to
        // scheduleAlarm.
        int alarmId = new Random().nextInt(Integer.MAX_VALUE);
        DailyAlarmViewModel dailyAlarmViewModel = addAlarmActivity.dailyAlarmViewModel;
        if (dailyAlarmViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dailyAlarmViewModel");
            throw null;
        }
        String title = addAlarmActivity.title;
        int hour = addAlarmActivity.hour;
        AlarmActivityBinding alarmActivityBinding3 = addAlarmActivity.binding;
        if (alarmActivityBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The hour comes from the activity field, while the minute is read straight from
        // minutePicker. imageUri is turned into a string, so a null URI is stored as "null". The
        // second argument is 0, like the type given to the scheduler.
        AlarmData alarmData = new AlarmData(alarmId, 0, title, hour, alarmActivityBinding3.minutePicker.getValue(), String.valueOf(addAlarmActivity.imageUri), addAlarmActivity.description, System.currentTimeMillis(), true, addAlarmActivity.repeating, addAlarmActivity.switchChecked, addAlarmActivity.isMonday, addAlarmActivity.isTuesday, addAlarmActivity.isWednesday, addAlarmActivity.isThursday, addAlarmActivity.isFriday, addAlarmActivity.isSaturday, addAlarmActivity.isSunday, addAlarmActivity.everyDay);
        AlarmDao alarmDao = dailyAlarmViewModel.alarmDao;
        // the insert runs on the database executor
        AlarmDatabase.executor.execute(new InsertAlarmTask(alarmDao, alarmData));
        // Scheduling follows right after the insert is queued and does not wait for it to run.
        String scheduledTitle = addAlarmActivity.title;
        boolean scheduledEveryDay = addAlarmActivity.everyDay;
        int scheduledHour = addAlarmActivity.hour;
        AlarmActivityBinding alarmActivityBinding4 = addAlarmActivity.binding;
        if (alarmActivityBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The same id, hour, minute, days, description and image string go to the scheduler as to
        // the stored AlarmData.
        AlarmScheduler.scheduleAlarm(addAlarmActivity, scheduledTitle, scheduledEveryDay, addAlarmActivity.repeating, addAlarmActivity.isMonday, addAlarmActivity.isTuesday, addAlarmActivity.isWednesday, addAlarmActivity.isThursday, addAlarmActivity.isFriday, addAlarmActivity.isSaturday, addAlarmActivity.isSunday, addAlarmActivity.description, addAlarmActivity.switchChecked, alarmId, scheduledHour, alarmActivityBinding4.minutePicker.getValue(), 0, String.valueOf(addAlarmActivity.imageUri));
        Intent intent = new Intent(addAlarmActivity, AlarmService.class);
        // From API 26 a service started from here must be started with startForegroundService;
        // older versions use startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            addAlarmActivity.startForegroundService(intent);
        } else {
            addAlarmActivity.startService(intent);
        }
        // Finishing closes the add screen after the alarm has been queued, scheduled and the
        // service started.
        addAlarmActivity.finish();
    }
}
