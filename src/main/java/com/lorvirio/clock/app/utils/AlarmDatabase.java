package com.lorvirio.clock.app.utils;

import androidx.room.RoomDatabase;

import app.alarm.AlarmDao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AlarmDatabase extends RoomDatabase {
    /**
     * Volatile so that an instance written by one thread is fully visible to other threads.
     */
    public static volatile AlarmDatabase INSTANCE;
    public static final ExecutorService executor = Executors.newFixedThreadPool(4);
    public abstract AlarmDao alarmDao();
}
