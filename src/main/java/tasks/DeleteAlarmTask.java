package tasks;

import app.alarm.AlarmDao;
import app.alarm.AlarmData;

/**
 * Runs the DAO's delete for one alarm; posted to AlarmDatabase.executor, off the main thread. kind
 * tells which screen asked: 0 the alarm list, 1 the edit screen.
 */
public final class DeleteAlarmTask implements Runnable {
    public final AlarmDao alarmDao;
    public final int kind;
    public final AlarmData alarm;

    public DeleteAlarmTask(AlarmDao alarmDao, int kind, AlarmData alarm) {
        this.alarmDao = alarmDao;
        this.kind = kind;
        this.alarm = alarm;
    }

    @Override
    public void run() {
        alarmDao.delete(alarm);
    }
}
