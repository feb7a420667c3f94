package com.lorvirio.clock.app.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleService;

import com.lorvirio.clock.app.R;

import app.repository.AlarmRepository;

/**
 * Re-registers alarms after boot by observing the stored alarm list, in the foreground until
 * RescheduleAction has scheduled them and stops it.
 */
public final class RescheduleAlarmsService extends LifecycleService {
   @Override
   public final IBinder onBind(Intent intent) {
      super.onBind(intent);
      return null;
   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      super.onStartCommand(intent, flags, startId);
      // Started with startForegroundService from the boot receiver.
      if (Build.VERSION.SDK_INT >= 26) {
         this.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(AlarmService.CHANNEL_ID, this.getString(R.string.alarm), NotificationManager.IMPORTANCE_LOW));
      }
      this.startForeground(3, new NotificationCompat.Builder(this, AlarmService.CHANNEL_ID).setSmallIcon(R.drawable.baseline_alarm_add).setContentTitle(this.getString(R.string.app_name)).build());
      AlarmRepository alarmRepository = new AlarmRepository(this.getApplication());
      RescheduleAction rescheduleAction = new RescheduleAction(this);
      ObserverAdapter observer = new ObserverAdapter(rescheduleAction);
      // The observer is bound to this service's lifecycle, so deliveries stop once it is
      // destroyed.
      alarmRepository.allAlarms.observe(this, observer);
      return START_STICKY;
   }
}
