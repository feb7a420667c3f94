/*
 * Handles two clicks chosen by kind. Kind 0 switches the add-alarm screen to a one-time alarm by
 * clearing its repeat and every-day flags, highlighting the once option and hiding the day row.
 * Any other kind saves edits on the update-alarm screen. It copies the text fields into the
 * activity and refuses a weekly alarm with no day. Otherwise it queues an UpdateAlarmTask on the
 * database executor, reschedules the alarm under its existing id, starts AlarmService and the
 * loading screen, and finishes.
 */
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
import androidx.appcompat.app.AppCompatActivity;
import app.alarm.AlarmDao;
import data.UpdateAlarmTask;
import databinding.AlarmActivityBinding;
import viewmodel.DailyAlarmViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class OnceOrSaveClickListener implements View.OnClickListener {
    /**
     * A value of 0 selects the once action and any other value selects save; target must then be
     * an AddAlarmActivity or an UpdateAlarmActivity to match.
     */
    public final int kind;
    public final AppCompatActivity target;

    public OnceOrSaveClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AddAlarmActivity addAlarmActivity = (AddAlarmActivity) this.target;
                Intrinsics.checkNotNullParameter(addAlarmActivity, "this$0");
                // Only repeating and everyDay are cleared, and the seven day flags keep their
                // values, unlike the every-day and weekly listeners, which set or clear all of
                // them.
                addAlarmActivity.repeating = false;
                addAlarmActivity.everyDay = false;
                AlarmActivityBinding alarmActivityBinding = addAlarmActivity.binding;
                if (alarmActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The three option backgrounds are set as a group, so only the once option looks
                // selected.
                alarmActivityBinding.onceView.setBackgroundResource(R.drawable.once_rectangle);
                AlarmActivityBinding alarmActivityBinding2 = addAlarmActivity.binding;
                if (alarmActivityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                alarmActivityBinding2.everyDayButton.setBackgroundResource(R.drawable.transparent_rectangle);
                AlarmActivityBinding alarmActivityBinding3 = addAlarmActivity.binding;
                if (alarmActivityBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                alarmActivityBinding3.weekView.setBackgroundResource(R.drawable.transparent_rectangle);
                AlarmActivityBinding alarmActivityBinding4 = addAlarmActivity.binding;
                if (alarmActivityBinding4 != null) {
                    // The day row is hidden for a one-time alarm.
                    alarmActivityBinding4.daysLayout.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                UpdateAlarmActivity updateAlarmActivity = (UpdateAlarmActivity) this.target;
                Intrinsics.checkNotNullParameter(updateAlarmActivity, "this$0");
                AlarmActivityBinding alarmActivityBinding5 = updateAlarmActivity.binding;
                if (alarmActivityBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both text fields are copied before the day check, so they are kept in the
                // activity even when the save is refused.
                updateAlarmActivity.alarmDescription = String.valueOf(alarmActivityBinding5.descriptionEditText.getText());
                AlarmActivityBinding alarmActivityBinding6 = updateAlarmActivity.binding;
                if (alarmActivityBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                updateAlarmActivity.alarmTitle = String.valueOf(alarmActivityBinding6.nameText.getText());
                // A weekly alarm needs at least one day. With none, a short toast is
                // shown, nothing is stored or scheduled, and the screen stays open.
                if (updateAlarmActivity.weeklyOn && !(updateAlarmActivity.mondayOn | updateAlarmActivity.tuesdayOn | updateAlarmActivity.wednesdayOn | updateAlarmActivity.thursdayOn | updateAlarmActivity.fridayOn | updateAlarmActivity.saturdayOn | updateAlarmActivity.sundayOn)) {
                    Toast.makeText(updateAlarmActivity, updateAlarmActivity.getResources().getString(R.string.select_ond_day), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Reached when weeklyOn is false, or when at least one day is on; for example,
                    // weeklyOn true with only fridayOn set passes the check.
                    DailyAlarmViewModel dailyAlarmViewModel = updateAlarmActivity.dailyAlarmViewModel;
                    if (dailyAlarmViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dailyAlarmViewModel");
                        throw null;
                    }
                    int alarmId = updateAlarmActivity.alarmId;
                    // colorRes is stored and scheduled in the position that
                    // AddAlarmSaveClickListener fills with 0.
                    int alarmType = updateAlarmActivity.colorRes;
                    int hour = updateAlarmActivity.hour;
                    AlarmActivityBinding alarmActivityBinding7 = updateAlarmActivity.binding;
                    if (alarmActivityBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int minute = alarmActivityBinding7.minutePicker.getValue();
                    // ringtoneUri must be set; if it is null, the helper throws under the label
                    // "file" before anything is stored or scheduled.
                    String file = updateAlarmActivity.ringtoneUri;
                    if (file == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("file");
                        throw null;
                    }
                    // The existing alarmId is reused rather than drawn fresh as when adding, and
                    // the timestamp is taken at the moment of saving.
                    AlarmData alarmData = new AlarmData(alarmId, alarmType, updateAlarmActivity.alarmTitle, hour, minute, file, updateAlarmActivity.alarmDescription, System.currentTimeMillis(), true, updateAlarmActivity.weeklyOn, updateAlarmActivity.switchChecked, updateAlarmActivity.mondayOn, updateAlarmActivity.tuesdayOn, updateAlarmActivity.wednesdayOn, updateAlarmActivity.thursdayOn, updateAlarmActivity.fridayOn, updateAlarmActivity.saturdayOn, updateAlarmActivity.sundayOn, updateAlarmActivity.everyDayOn);
                    AlarmDao alarmDao = dailyAlarmViewModel.alarmDao;
                    // the update runs on the database executor
                    AlarmDatabase.executor.execute(new UpdateAlarmTask(alarmDao, alarmData));
                    // The success toast appears as soon as the update is queued, before it has run
                    // on the executor.
                    Toast.makeText(updateAlarmActivity, updateAlarmActivity.getResources().getString(R.string.alarm_added_successfully), Toast.LENGTH_SHORT).show();
                    String scheduledTitle = updateAlarmActivity.alarmTitle;
                    boolean scheduledEveryDay = updateAlarmActivity.everyDayOn;
                    int scheduledHour = updateAlarmActivity.hour;
                    int scheduledType = updateAlarmActivity.colorRes;
                    AlarmActivityBinding alarmActivityBinding8 = updateAlarmActivity.binding;
                    if (alarmActivityBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Scheduling uses the same title, days, hour, minute, type and file as the
                    // AlarmData just built, and minutePicker is read a second time.
                    AlarmScheduler.scheduleAlarm(updateAlarmActivity, scheduledTitle, scheduledEveryDay, updateAlarmActivity.weeklyOn, updateAlarmActivity.mondayOn, updateAlarmActivity.tuesdayOn, updateAlarmActivity.wednesdayOn, updateAlarmActivity.thursdayOn, updateAlarmActivity.fridayOn, updateAlarmActivity.saturdayOn, updateAlarmActivity.sundayOn, updateAlarmActivity.alarmDescription, updateAlarmActivity.switchChecked, updateAlarmActivity.alarmId, scheduledHour, alarmActivityBinding8.minutePicker.getValue(), scheduledType, updateAlarmActivity.ringtoneUri);
                }
                // The service start, the loading screen and finish are reached only past the day
                // check, because the refused branch returns early.
                Intent intent = new Intent(updateAlarmActivity, AlarmService.class);
                // API 26 and later use startForegroundService; older versions use startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    updateAlarmActivity.startForegroundService(intent);
                } else {
                    updateAlarmActivity.startService(intent);
                }
                // The loading screen starts here at the end of the update flow, whereas the add
                // flow starts it first.
                updateAlarmActivity.startActivity(new Intent(updateAlarmActivity, LoadingAdActivity.class));
                updateAlarmActivity.finish();
                return;
        }
    }
}
