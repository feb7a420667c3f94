/*
 * Exposes the repository's list of all alarms as LiveData, created once with the ViewModel so it
 * survives configuration changes.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.alarm.AlarmData;
import app.repository.AlarmRepository;

/**
 * The stored alarms for the screens that show them.
 */
public final class AlarmListViewModel extends AndroidViewModel {
    public final LiveData<List<AlarmData>> alarms;

    public AlarmListViewModel(Application application) {
        super(application);
        // Each ViewModel builds its own repository and reads allAlarms once; observers subscribe
        // to that one LiveData.
        this.alarms = new AlarmRepository(application).allAlarms;
    }
}
