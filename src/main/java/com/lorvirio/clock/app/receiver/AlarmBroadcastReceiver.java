/*
 * Turns alarm broadcasts into a ringing screen or service, and restarts scheduling after boot. A
 * boot-completed intent starts RescheduleAlarmsService, which re-registers the stored alarms. Any
 * other intent is treated as an alarm firing, and startAlarmService forwards its extras through
 * copyAlarmExtras to WakeUpActivity or AlarmWakeUpService, chosen by Android version. The
 * serviceIntent field holds the last intent built and is replaced on each call.
 */
package com.lorvirio.clock.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.lorvirio.clock.app.activities.WakeUpActivity;
import com.lorvirio.clock.app.service.AlarmWakeUpService;
import com.lorvirio.clock.app.service.RescheduleAlarmsService;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmBroadcastReceiver extends BroadcastReceiver {

  public Intent serviceIntent;

  public AlarmBroadcastReceiver() {
  }


  @Override
  public final void onReceive(Context context, Intent intent) {


    // The action is read null-safely: a null intent is not a boot intent, so it falls to the alarm
    // branch, where checkNotNull throws.
    if ("android.intent.action.BOOT_COMPLETED".equals(intent == null ? null : intent.getAction())) {
        Intrinsics.checkNotNull(context);
        Intent serviceIntent = new Intent(context, RescheduleAlarmsService.class);
        // From Android 8 (O), a start from the background must go through startForegroundService;
        // older releases use startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent);
        } else {
            context.startService(serviceIntent);
        }
    } else {
        Intrinsics.checkNotNull(intent);
        // A one-shot alarm rings at once; the extra defaults to false, so an intent without it
        // counts as one-shot.
        if (!intent.getBooleanExtra("RECURRING", false)) {
        Intrinsics.checkNotNull(context);
        this.startAlarmService(context, intent);
    }
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(System.currentTimeMillis());
    boolean isToReschedule = false;
          // The weekday comes from the current time, and the matching day extra decides: a Monday
          // firing needs MONDAY set to true to ring, and a missing extra counts as false.
          switch (calendar.get(Calendar.DAY_OF_WEEK)) {
              case Calendar.SUNDAY -> isToReschedule = intent.getBooleanExtra("SUNDAY", false);
              case Calendar.MONDAY -> isToReschedule = intent.getBooleanExtra("MONDAY", false);
              case Calendar.TUESDAY -> isToReschedule = intent.getBooleanExtra("TUESDAY", false);
              case Calendar.WEDNESDAY -> isToReschedule = intent.getBooleanExtra("WEDNESDAY", false);
              case Calendar.THURSDAY -> isToReschedule = intent.getBooleanExtra("THURSDAY", false);
              case Calendar.FRIDAY -> isToReschedule = intent.getBooleanExtra("FRIDAY", false);
              case Calendar.SATURDAY -> isToReschedule = intent.getBooleanExtra("SATURDAY", false);
          }
          if (isToReschedule) {
              Intrinsics.checkNotNull(context);
              this.startAlarmService(context, intent);
          }


      }
  }

  /**
   * Copies the alarm fields key by key with fallbacks: VIBRATION defaults to true, ID and INDEX to
   * -1, and missing strings are copied as null.
   */
  public static void copyAlarmExtras(Intent from, Intent to) {
    to.putExtra("TITLE", from.getStringExtra("TITLE"));
    to.putExtra("DESCRIPTION", from.getStringExtra("DESCRIPTION"));
    to.putExtra("VIBRATION", from.getBooleanExtra("VIBRATION", true));
    to.putExtra("ID", from.getIntExtra("ID", -1));
    to.putExtra("INDEX", from.getIntExtra("INDEX", -1));
    to.putExtra("URI", from.getStringExtra("URI"));
  }

  public final void startAlarmService(Context context, Intent intent) {
    // Below Android 10 (Q), WakeUpActivity is opened directly, and FLAG_ACTIVITY_NEW_TASK is
    // required to start an activity from a receiver's context; from Q on, the target is
    // AlarmWakeUpService.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        serviceIntent = new Intent(context, WakeUpActivity.class);
        serviceIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        copyAlarmExtras(intent, this.serviceIntent);
        context.startActivity(this.serviceIntent);
    } else {
        this.serviceIntent = new Intent(context, AlarmWakeUpService.class);
    }

    copyAlarmExtras(intent, this.serviceIntent);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        context.startForegroundService(this.serviceIntent);
    } else {
        context.startService(this.serviceIntent);
    }

    Log.d("Alarm", "startAlarmService: ");
  }

}
