package com.lorvirio.clock.app.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvirio.clock.app.R;

import app.ads.AdCloseListener;
import app.ads.InterstitialAdManager;

/**
 * Shows the interstitial that InterstitialAdManager holds. When it closes, or when none is held, the
 * add screen opens for the extra "activity" 0; otherwise this screen just closes.
 */
public final class LoadingAdActivity extends AppCompatActivity implements AdCloseListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        InterstitialAdManager manager = InterstitialAdManager.instance;
        if (manager != null && manager.interstitialAd != null) {
            manager.loader = this;
            manager.interstitialAd.show(this);
        } else {
            onAdClosed();
        }
    }

    @Override
    public void onAdClosed() {
        if (getIntent().getIntExtra("activity", -1) == 0) {
            startActivity(new Intent(this, AddAlarmActivity.class));
        }
        finish();
    }
}
