package com.lorvirio.clock.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvirio.clock.app.R;

/**
 * The launcher: shows the splash screen for SPLASH_MILLIS, then the main screen.
 */
public final class LoadSplashActivity extends AppCompatActivity {
    public static final long SPLASH_MILLIS = 2000L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(this, MainEventActivity.class));
            finish();
        }, SPLASH_MILLIS);
    }
}
