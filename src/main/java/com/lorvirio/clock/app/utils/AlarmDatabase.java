/*
 * Room database for alarms; getDatabase builds a single shared instance named "alarm_database"
 * from the application context.
 */
package com.lorvirio.clock.app.utils;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.alarm.AlarmDao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AlarmDatabase extends RoomDatabase {
    public static volatile AlarmDatabase INSTANCE;
    public static final ExecutorService executor = Executors.newFixedThreadPool(4);
    public abstract AlarmDao alarmDao();

    /**
     * Builds the database once; Room finds AlarmDatabase_Impl by name.
     */
    public static AlarmDatabase getDatabase(Context context) {
        // Double-checked locking: the volatile field lets callers skip the lock once the database
        // is built, and the second check inside stops two threads that both saw null from building
        // it twice.
        if (INSTANCE == null) {
            synchronized (AlarmDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AlarmDatabase.class, "alarm_database").build();
                }
            }
        }
        return INSTANCE;
    }
}
