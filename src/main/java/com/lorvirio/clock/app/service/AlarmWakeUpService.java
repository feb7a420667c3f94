/*
 * Rings one alarm. onStartCommand turns the trigger intent's extras into a WakeUpActivity intent
 * and wraps it in a PendingIntent keyed by the alarm ID. That PendingIntent serves as both the
 * content and the full-screen intent of a high-importance notification, and the service goes
 * foreground with it before starting sound and vibration. The player and vibrator fields carry
 * state between start commands and onDestroy, which releases both.
 */
package com.lorvirio.clock.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Vibrator;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.lorvirio.clock.app.R;
import com.lorvirio.clock.app.activities.WakeUpActivity;
import com.lorvirio.clock.app.receiver.AlarmBroadcastReceiver;

import java.io.IOException;

/**
 * Rings an alarm: a foreground notification whose full-screen intent opens WakeUpActivity, the
 * default alarm sound in a loop, and vibration when the alarm's VIBRATION extra is set. Stopping
 * the service stops both.
 */
public final class AlarmWakeUpService extends Service {
    /**
     * A channel separate from AlarmService's "alarm_set", because a channel's importance is fixed
     * when it is first created and this one must be high.
     */
    public static final String CHANNEL_ID = "alarm_ringing";
    public static final int NOTIFICATION_ID = 1;
    /**
     * Kept across start commands, so a second start while ringing does not start a second
     * overlapping sound.
     */
    public MediaPlayer player;
    public Vibrator vibrator;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // NEW_TASK is required because the activity is launched from a service context rather than
        // from an activity.
        Intent wakeUp = new Intent(this, WakeUpActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AlarmBroadcastReceiver.copyAlarmExtras(intent, wakeUp);
        // The alarm ID is the request code, so each alarm gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT swaps in the newest extras for an ID that is already pending. A
        // missing ID gives request code -1.
        PendingIntent fullScreen = PendingIntent.getActivity(this, intent.getIntExtra("ID", -1), wakeUp,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.alarm), NotificationManager.IMPORTANCE_HIGH);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.baseline_alarm_add)
                .setContentTitle(intent.getStringExtra("TITLE"))
                .setContentText(intent.getStringExtra("DESCRIPTION"))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setContentIntent(fullScreen)
                .setFullScreenIntent(fullScreen, true)
                .build();
        // Goes foreground before the synchronous prepare() below, so the notification does not
        // wait for the audio to load.
        startForeground(NOTIFICATION_ID, notification);

        // Only the first start in this service instance builds a player. If setup threw, the field
        // stays assigned and later starts skip the sound.
        if (player == null) {
            player = new MediaPlayer();
            // USAGE_ALARM plays the sound on the alarm stream at alarm volume, not on the media
            // stream.
            player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
            player.setLooping(true);
            try {
                player.setDataSource(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
                player.prepare();
                player.start();
            } catch (IOException e) {
                Log.e("Alarm", "alarm sound: ", e);
            }
        }
        // A missing extra defaults to vibrating.
        if (intent.getBooleanExtra("VIBRATION", true)) {
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // The pattern is 0 ms delay, 1000 ms on, 1000 ms off. A repeat index of 0 loops the
            // whole pattern until cancel() in onDestroy.
            vibrator.vibrate(new long[]{0L, 1000L, 1000L}, 0);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // release() frees the native player. Nulling the field lets a later start in a reused
        // instance build a fresh one.
        if (player != null) {
            player.release();
            player = null;
        }
        // Set only when the alarm asked for vibration, hence the null check.
        if (vibrator != null) {
            vibrator.cancel();
        }
        super.onDestroy();
    }
}
