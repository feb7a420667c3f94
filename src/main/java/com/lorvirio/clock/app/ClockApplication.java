package com.lorvirio.clock.app;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.lorvirio.clock.app.advertisement.AppOpenManager;

/**
 * The app: AppOpenManager follows every activity and each time the whole app comes to the
 * foreground.
 */
public final class ClockApplication extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
        registerActivityLifecycleCallbacks(appOpenManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
    }
}
