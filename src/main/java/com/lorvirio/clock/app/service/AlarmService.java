/*
 * When started, the service promotes itself to foreground with a low-importance "alarm is set"
 * notification. It has no binding and is not restarted after the system kills it. The static
 * builder first makes sure the channel exists and then builds the notification on it. Callers that
 * show the same notification must pass a Service, because the builder reads strings and the
 * NotificationManager from it.
 */
package com.lorvirio.clock.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.lorvirio.clock.app.R;

/**
 * Started when an alarm is saved: a foreground notification telling that an alarm is set.
 */
public final class AlarmService extends Service {
    public static final String CHANNEL_ID = "alarm_set";
    /**
     * Differs from AlarmWakeUpService's id 1, so the "set" and "ringing" notifications do not
     * replace each other.
     */
    public static final int NOTIFICATION_ID = 2;

    @Override
    public IBinder onBind(Intent intent) {
        // Null means the service can only be started, never bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, notification(this));
        // If the process is killed, the system does not recreate the service to show the
        // notification again.
        return START_NOT_STICKY;
    }

    /** The "alarm is set" notification on its channel; RescheduleAlarmsService shows it too. */
    static Notification notification(Service service) {
        // Channels exist only from Android O. Creating a channel whose id already exists does not
        // duplicate it, so running this on every call is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, service.getString(R.string.alarm), NotificationManager.IMPORTANCE_LOW);
            service.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        return new NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(R.drawable.baseline_alarm_add)
                .setContentTitle(service.getString(R.string.app_name))
                .setContentText(service.getString(R.string.alarm_is_set))
                .build();
    }
}
