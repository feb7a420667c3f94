package app.alarm;

import f1.y_2;

import java.util.List;

public interface AlarmDao {

    void insert(AlarmData data);

    void delete(AlarmData data);

    void update(AlarmData data);

    /**
     * The implementation returns the rows ordered by created, oldest first.
     */
    y_2<List<AlarmData>> getAll();
}
