/*
 * Handles a button tap in one of two roles chosen by actionId. With 0, the target is a
 * WakeUpActivity, and the tap cancels the alarm registered under its alarmId, stops the wake-up
 * service and closes the activity. Any other value treats the target as an InputHolder, whose text
 * is cleared and reset.
 */
package app.alarm.listeners

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import com.lorvirio.clock.app.activities.WakeUpActivity
import com.lorvirio.clock.app.receiver.AlarmBroadcastReceiver
import com.lorvirio.clock.app.service.AlarmWakeUpService
import input.InputHolder

/**
 * target is cast according to actionId, so a target of the other type throws ClassCastException
 * when the button is clicked.
 */
class DismissOrClearClickListener(val actionId: Int,val target:Any): View.OnClickListener {
    override fun onClick(view: View?) {
        // 0 dismisses the ringing alarm, anything else clears the input field
        when(actionId){
            0 -> {
                val activity = target as WakeUpActivity
                val intentId = activity.alarmId
                // This bare intent is enough to cancel the alarm, because PendingIntent matching
                // compares the request code and the receiver class, not the extras.
                val intentToSend: Intent = Intent(activity, AlarmBroadcastReceiver::class.java)
                val alarmManager: AlarmManager =
                    (activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                alarmManager.cancel(
                    PendingIntent.getBroadcast(
                        activity,
                        intentId,
                        intentToSend,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                )
                // Stopping the service before finishing the activity stops the alarm's service
                // along with the screen.
                activity.stopService(Intent(activity, AlarmWakeUpService::class.java))
                activity.finish()

            }
            else ->{
                val target = target as InputHolder
                if(target.editText!=null){
                    // The field is cleared and reset only when the holder has an editText;
                    // otherwise the tap does nothing.
                    target.editText.text?.clear()
                    target.reset()
                }
            }
        }
    }

}
