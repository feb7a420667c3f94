package app.alarm;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface AlarmDao {

    void insert(AlarmData data);

    void delete(AlarmData data);

    void update(AlarmData data);

    /**
     * The implementation returns the rows ordered by created, oldest first.
     */
    LiveData<List<AlarmData>> getAll();
}
