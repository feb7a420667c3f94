package data;

import app.alarm.AlarmDao;
import app.alarm.AlarmData;

/**
 * Runs the DAO's update for one alarm; posted to AlarmDatabase.executor, off the main thread.
 */
public final class UpdateAlarmTask implements Runnable {
    public final AlarmDao alarmDao;
    public final AlarmData alarm;

    public UpdateAlarmTask(AlarmDao alarmDao, AlarmData alarm) {
        this.alarmDao = alarmDao;
        this.alarm = alarm;
    }

    @Override
    public void run() {
        alarmDao.update(alarm);
    }
}
