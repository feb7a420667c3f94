package app.alarm;

/**
 * One callback per kind of change, each given the affected alarm.
 */
public interface AlarmChangeListener {
	void  onInserted(AlarmData alarm);
	void  onDeleted(AlarmData alarm);
	void  onUpdated(AlarmData alarm);
}
