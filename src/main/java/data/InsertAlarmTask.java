package data;

import app.alarm.AlarmDao;
import app.alarm.AlarmData;

/**
 * Runs the DAO's insert for one alarm; posted to AlarmDatabase.executor, off the main thread.
 */
public final class InsertAlarmTask implements Runnable {
    public final AlarmDao alarmDao;
    public final AlarmData alarm;

    public InsertAlarmTask(AlarmDao alarmDao, AlarmData alarm) {
        this.alarmDao = alarmDao;
        this.alarm = alarm;
    }

    @Override
    public void run() {
        alarmDao.insert(alarm);
    }
}
