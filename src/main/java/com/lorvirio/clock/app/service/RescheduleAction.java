package com.lorvirio.clock.app.service;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import app.alarm.AlarmData;
import app.alarm.AlarmScheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the full alarm list and schedules every alarm whose started flag is set; an empty list
 * schedules nothing. Then it stops the service.
 */
public final class RescheduleAction extends Lambda implements Function1 {
   public final RescheduleAlarmsService service;

   @Override
   public final Object invoke(Object result) {
      List alarms = (List) result;
      Iterator iterator = alarms.iterator();

      while(iterator.hasNext()) {
         AlarmData alarm = (AlarmData) iterator.next();
         if (alarm.started) {
            Context context = this.service.getApplicationContext();
            // Many of these arguments are adjacent booleans, so their order must match
            // scheduleAlarm's parameter order exactly.
            AlarmScheduler.scheduleAlarm(context, alarm.title, alarm.everyDay, alarm.recurring, alarm.monday, alarm.tuesday, alarm.wednesday, alarm.thursday, alarm.friday, alarm.saturday, alarm.sunday, alarm.des, alarm.isVibration, alarm.alarmId, alarm.hour, alarm.minute, alarm.icon, alarm.file);
         }
      }

      // Done: the service stops, and with it this observer.
      this.service.stopSelf();
      return Unit.INSTANCE;
   }

   public RescheduleAction(RescheduleAlarmsService service) {
      // Arity 1: the function takes a single argument, the list.
      super(1);
      this.service = service;
   }
}
