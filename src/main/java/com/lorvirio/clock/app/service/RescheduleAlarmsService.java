package com.lorvirio.clock.app.service;

import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.LifecycleService;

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
      this.startForeground(3, AlarmService.notification(this));
      AlarmRepository alarmRepository = new AlarmRepository(this.getApplication());
      RescheduleAction rescheduleAction = new RescheduleAction(this);
      ObserverAdapter observer = new ObserverAdapter(rescheduleAction);
      // The observer is bound to this service's lifecycle, so deliveries stop once it is
      // destroyed.
      alarmRepository.allAlarms.observe(this, observer);
      return START_STICKY;
   }
}
