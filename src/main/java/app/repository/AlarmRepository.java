package app.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.lorvirio.clock.app.utils.AlarmDatabase;

import java.util.List;

import app.alarm.AlarmData;

/**
 * Gives the stored alarms, oldest first, as a LiveData that follows every change of alarm_table.
 */
public final class AlarmRepository {
    public final LiveData<List<AlarmData>> allAlarms;

    public AlarmRepository(Application application) {
        this.allAlarms = AlarmDatabase.getDatabase(application).alarmDao().getAll();
    }
}
