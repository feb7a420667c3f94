/*
 * Handles two clicks chosen by the kind code: kind 0 opens the icon chooser sheet over the
 * add-alarm screen, and any other kind snoozes a ringing alarm from the wake-up screen. Snoozing
 * reschedules the same alarm id as a one-time alarm ten minutes ahead, stops the wake-up service
 * and closes the screen.
 */
package app.alarm.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorvirio.clock.app.activities.AddAlarmActivity;
import com.lorvirio.clock.app.activities.WakeUpActivity;
import com.lorvirio.clock.app.service.AlarmWakeUpService;

import java.util.Calendar;

import app.alarm.AlarmScheduler;
import app.ui.sheet.ChooseIconSheet;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class IconSheetOrSnoozeClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity target;

    public IconSheetOrSnoozeClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FragmentActivity fragmentActivity = (AddAlarmActivity) this.target;
                Intrinsics.checkNotNullParameter(fragmentActivity, "this$0");
                new ChooseIconSheet().show(fragmentActivity.getSupportFragmentManager(), "LOG_TAG");
                return;
            default:
                WakeUpActivity wakeUpActivity = (WakeUpActivity) this.target;
                Intrinsics.checkNotNullParameter(wakeUpActivity, "this$0");
                // reschedule the alarm ten minutes from now
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                // add rolls over into the next hour and day, so 23:55 snoozes to 00:05.
                calendar.add(Calendar.MINUTE, 10);
                int snoozeHour = calendar.get(Calendar.HOUR_OF_DAY);
                int snoozeMinute = calendar.get(Calendar.MINUTE);
                // The every-day, repeating and all seven day flags are false, so the snooze is
                // scheduled as a one-time alarm; the title, description, switch state, id, type
                // and file carry over from the wake-up screen.
                AlarmScheduler.scheduleAlarm(wakeUpActivity, wakeUpActivity.title, false, false, false, false, false, false, false, false, false, wakeUpActivity.description, wakeUpActivity.switchChecked, wakeUpActivity.alarmId, snoozeHour, snoozeMinute, wakeUpActivity.alarmType, wakeUpActivity.file);
                // The wake-up service is stopped only after the new time is scheduled, then the
                // screen finishes.
                wakeUpActivity.stopService(new Intent(wakeUpActivity, AlarmWakeUpService.class));
                wakeUpActivity.finish();
                return;
        }
    }
}
