package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screens the alarm listeners act on (add, edit and ringing): plain AppCompatActivities.
 */
public abstract class BaseAlarmActivity extends AppCompatActivity {
}
