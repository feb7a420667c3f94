/*
 * Turns an alarm's settings into an AlarmManager broadcast to AlarmBroadcastReceiver. Every
 * setting travels as an intent extra on a PendingIntent keyed by the alarm id. The trigger time is
 * the next occurrence of the given hour and minute, and a toast reports what was set. One-time
 * alarms use setExact; repeating alarms use setRepeating with a one-day interval both for
 * every-day and for weekday mode, so the weekday choices reach the receiver only as extras.
 */
package app.alarm

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.lorvirio.clock.app.R
import com.lorvirio.clock.app.receiver.AlarmBroadcastReceiver
import util.DayNames
import java.util.Calendar

object AlarmScheduler {

    /**
     * The object holds this field for all calls. Each repeating schedule sets it to INTERVAL_DAY
     * before setRepeating reads it, and it stays 0 until the first repeating alarm is scheduled.
     */
    var repeatIntervalMillis: Long = 0
    @SuppressLint("DefaultLocale")
    @JvmStatic
    fun scheduleAlarm(
        context: Context,
        alarmTitle: String,
        mEveryDay: Boolean,
        mSwitchRepeatMode: Boolean,
        mCbMonday: Boolean,
        mCbTuesday: Boolean,
        mCbWednesday: Boolean,
        mCbThursday: Boolean,
        mCbFriday: Boolean,
        mCbSaturday: Boolean,
        mCbSunday: Boolean,
        description: String,
        vibrationEnable: Boolean,
        alarmId: Int,
        mHour: Int,
        mMinute: Int,
        index: Int,
        alarmIconUri: String
    ) {
        val alarmManager: AlarmManager =
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

        val alarmIntent: Intent = Intent(context, AlarmBroadcastReceiver::class.java)

        // These string keys are the only channel the settings take to the receiver, so renaming a
        // key here changes what the receiver's intent carries.
        alarmIntent.putExtra("RECURRING", mSwitchRepeatMode)
        alarmIntent.putExtra("MONDAY", mCbMonday)
        alarmIntent.putExtra("TUESDAY", mCbTuesday)
        alarmIntent.putExtra("WEDNESDAY", mCbWednesday)
        alarmIntent.putExtra("THURSDAY", mCbThursday)
        alarmIntent.putExtra("FRIDAY", mCbFriday)
        alarmIntent.putExtra("SATURDAY", mCbSaturday)
        alarmIntent.putExtra("SUNDAY", mCbSunday)
        alarmIntent.putExtra("TITLE", alarmTitle)
        alarmIntent.putExtra("DESCRIPTION", description)
        alarmIntent.putExtra("VIBRATION", vibrationEnable)
        alarmIntent.putExtra("ID", alarmId)
        alarmIntent.putExtra("INDEX", index)
        alarmIntent.putExtra("URI",alarmIconUri)

        // The request code alarmId identifies this alarm. Dismissal cancels with the same code and
        // receiver class. A new schedule of the same alarm replaces the extras it carries.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            alarmId,
            alarmIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // next occurrence of the chosen time; tomorrow if it has already passed today
        val calendar = Calendar.getInstance()
        // Example: at 14:30 with mHour 9 and mMinute 0, the calendar becomes today 09:00:00.000,
        // which is not after now, so it moves to tomorrow 09:00. At 08:00 it stays at today 09:00.
        // A time exactly equal to now also moves to tomorrow, because the test is <=.
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.set(Calendar.HOUR_OF_DAY, mHour)
        calendar.set(Calendar.MINUTE, mMinute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Calendar is lenient by default, so adding one to the last day of a month rolls over to
        // the 1st of the next month.
        if (calendar.timeInMillis <= System.currentTimeMillis()) calendar.set(
            Calendar.DATE,
            calendar[Calendar.DATE] + 1
        )
        if (!mSwitchRepeatMode) {
            // If formatting throws, alarmValue stays null and the exception is only printed.
            var alarmValue: String? = null
            try {
                // The title and localized strings are joined into the format pattern. The day name
                // comes from the adjusted calendar, so it names tomorrow when the time rolled
                // over, and %02d pads the values, for example 7 and 5 become 07 and 05.
                alarmValue = String.format(alarmTitle +" "+ context.resources.getString(R.string.alarm) + " " +context.resources.getString(R.string.once_time_set_successfully) + " %s %02d:%02d",
                    DayNames.getDayName(context,calendar[Calendar.DAY_OF_WEEK]),mHour,mMinute,alarmId)
            }catch (e:java.lang.Exception){
                e.printStackTrace()
            }

            Toast.makeText(context, alarmValue, Toast.LENGTH_LONG).show()
            // RTC_WAKEUP uses wall-clock time and wakes the device to deliver the broadcast.
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent)
        }
        else {
            if (mEveryDay) {
                val alarmValueEveryDay = String.format(
                    context.resources.getString(R.string.alarm_set_successfully_every_day) + " %s:%02d", mHour, mMinute
                )
                Toast.makeText(context, alarmValueEveryDay , Toast.LENGTH_LONG).show()
                repeatIntervalMillis = AlarmManager.INTERVAL_DAY
            } else {
                if (mCbMonday) {
                    context.resources.getString(R.string.monday)
                }
                if (mCbTuesday) {
                    context.resources.getString(R.string.tuesday)
                }
                if (mCbWednesday) {
                    context.resources.getString(R.string.wednesday)
                }
                if (mCbThursday) {
                    context.resources.getString(R.string.thursday)
                }
                if (mCbFriday) {
                    context.resources.getString(R.string.friday)
                }
                if (mCbSaturday) {
                    context.resources.getString(R.string.saturday)
                }
                if (mCbSunday) {
                    context.resources.getString(R.string.sunday)
                }
                // Weekday mode uses the same one-day interval as every-day mode, and the selected
                // days do not change the trigger time here.
                repeatIntervalMillis = AlarmManager.INTERVAL_DAY
                val alarmValueWeekDays = String.format(
                    context.resources.getString(R.string.alarm_set_successfully_weekday) + " %s:%02d", mHour, mMinute
                )
                Toast.makeText(context,  alarmValueWeekDays , Toast.LENGTH_LONG).show()
            }
            // The alarm first fires at the computed time and then every repeatIntervalMillis.
            // Because a matching PendingIntent is reused, scheduling the same id again replaces
            // the earlier alarm.
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                repeatIntervalMillis,
                pendingIntent
            )
        }
    }
}
