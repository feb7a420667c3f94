package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.lorvirio.clock.app.utils.AlarmDatabase;

import app.alarm.AlarmDao;

/**
 * Gives the screens that write alarms the DAO of the app's database.
 */
public final class DailyAlarmViewModel extends AndroidViewModel {
    public final AlarmDao alarmDao;

    public DailyAlarmViewModel(Application application) {
        super(application);
        this.alarmDao = AlarmDatabase.getDatabase(application).alarmDao();
    }
}
