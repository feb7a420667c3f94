/*
 * Mutable holder for one alarm: the constructor copies its nineteen arguments into public fields
 * one for one, without checks, and callers such as the row's switch listener change fields in
 * place.
 */
package app.alarm;

/**
 * One row of alarm_table; the fields are its columns in insert order.
 */
public class AlarmData {
    public int alarmId;
    public int icon;
    public String title;
    public int hour;
    public int minute;
    public String file;
    public String des;
    /**
     * Milliseconds since the epoch, set again from System.currentTimeMillis() on each save from
     * the update screen.
     */
    public long created;
    public boolean started;
    public boolean recurring;
    public boolean isVibration;
    public boolean monday;
    public boolean tuesday;
    public boolean wednesday;
    public boolean thursday;
    public boolean friday;
    public boolean saturday;
    public boolean sunday;
    /**
     * Kept apart from the seven day flags: the every-day button sets this and all seven days to
     * true.
     */
    public boolean everyDay;

    public AlarmData(int alarmId, int icon, String title, int hour, int minute, String file, String des, long created, boolean started, boolean recurring, boolean isVibration, boolean monday, boolean tuesday, boolean wednesday, boolean thursday, boolean friday, boolean saturday, boolean sunday, boolean everyDay) {
        this.alarmId = alarmId;
        this.icon = icon;
        this.title = title;
        this.hour = hour;
        this.minute = minute;
        this.file = file;
        this.des = des;
        this.created = created;
        this.started = started;
        this.recurring = recurring;
        this.isVibration = isVibration;
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;
        this.everyDay = everyDay;
    }
}
