/*
 * Copies the alarm's extras from the starting intent into public fields, shows the title and
 * description, and wires the two buttons. The listeners receive this activity, so the fields are
 * filled before either button can be clicked.
 */
package com.lorvirio.clock.app.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.lorvirio.clock.app.R;

import app.alarm.listeners.DismissOrClearClickListener;
import app.alarm.listeners.IconSheetOrSnoozeClickListener;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The ringing screen. It reads the extras that AlarmBroadcastReceiver.copyAlarmExtras sets;
 * dismiss cancels the alarm, snooze schedules it ten minutes on.
 */
public final class WakeUpActivity extends AppCompatActivity {
    public int alarmId;
    public int alarmType;
    public String title;
    public String description;
    public boolean switchChecked;
    public String file;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wake_up);
        // A missing ID or INDEX extra leaves -1 here.
        alarmId = getIntent().getIntExtra("ID", -1);
        alarmType = getIntent().getIntExtra("INDEX", -1);
        // String.valueOf turns a missing extra into the text "null", so title and description are
        // never null references.
        title = String.valueOf(getIntent().getStringExtra("TITLE"));
        description = String.valueOf(getIntent().getStringExtra("DESCRIPTION"));
        // With no VIBRATION extra the alarm counts as vibrating, the same default
        // AlarmWakeUpService uses.
        switchChecked = getIntent().getBooleanExtra("VIBRATION", true);
        file = String.valueOf(getIntent().getStringExtra("URI"));
        ((TextView) findViewById(R.id.wakeUpTitle)).setText(title);
        ((TextView) findViewById(R.id.wakeUpDescription)).setText(description);
        // The int argument picks the listener's branch; with 0 and this activity it is the dismiss
        // button, while TextFieldListenersTest uses 1 with an InputHolder to clear a field.
        findViewById(R.id.dismissButton).setOnClickListener(new DismissOrClearClickListener(0, this));
        findViewById(R.id.snoozeButton).setOnClickListener(new IconSheetOrSnoozeClickListener(this, 1));
    }
}
