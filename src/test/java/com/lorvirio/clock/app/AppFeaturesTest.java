/*
 * Runs the alarm app's features end to end under Robolectric. Screens are built as real
 * activities, and alarms are put into the Room database through AppTestSupport. Results are read
 * back from stored rows, the shadow AlarmManager, started and stopped services, started
 * activities, dialogs and toasts. setUp clears the shared statics and the database before each
 * test, so nothing carries over between tests. The helpers build a screen and wait until its list
 * or form has loaded. They then lay the screen out so RecyclerView rows exist as child views
 * before a test clicks them.
 */
package com.lorvirio.clock.app;

import static com.lorvirio.clock.app.AppTestSupport.alarm;
import static com.lorvirio.clock.app.AppTestSupport.await;
import static com.lorvirio.clock.app.AppTestSupport.layout;
import static com.lorvirio.clock.app.AppTestSupport.pick;
import static com.lorvirio.clock.app.AppTestSupport.rows;
import static com.lorvirio.clock.app.AppTestSupport.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lorvirio.clock.app.activities.AddAlarmActivity;
import com.lorvirio.clock.app.activities.LoadingAdActivity;
import com.lorvirio.clock.app.activities.MainEventActivity;
import com.lorvirio.clock.app.activities.UpdateAlarmActivity;
import com.lorvirio.clock.app.activities.WakeUpActivity;
import com.lorvirio.clock.app.advertisement.AppOpenManager;
import com.lorvirio.clock.app.receiver.AlarmBroadcastReceiver;
import com.lorvirio.clock.app.service.AlarmService;
import com.lorvirio.clock.app.service.AlarmWakeUpService;
import com.lorvirio.clock.app.service.RescheduleAlarmsService;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.ads.InterstitialAdManager;
import app.alarm.AlarmData;
import app.alarm.AlarmScheduler;
import app.alarm.AppConstants;
import app.ui.sheet.NotificationSheet;

/** One test a feature of the app, each started as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class AppFeaturesTest {
    private Application app;
    private AlarmManager alarmManager;

    @Before
    public void setUp() {
        // The reset must come first, so the database and the shared statics are empty before any
        // activity touches them.
        AppTestSupport.reset();
        app = RuntimeEnvironment.getApplication();
        alarmManager = app.getSystemService(AlarmManager.class);
    }

    /**
     * Reads the text of the TextView with the given id under parent. A missing view or a view of
     * another type fails the test with an exception.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Returns the Intent inside a scheduled alarm's PendingIntent. The tests read the alarm ID
     * and, after a snooze, the index from it.
     */
    private static Intent savedIntent(ScheduledAlarm alarm) {
        return shadowOf(alarm.operation).getSavedIntent();
    }

    /**
     * Loading from Room finishes on other threads, so this waits until the adapter reports
     * rowCount items. It then lays the screen out, because RecyclerView only creates row views
     * during layout and getChildAt would otherwise find nothing.
     */
    private MainEventActivity mainScreen(int rowCount) throws Exception {
        MainEventActivity main = Robolectric.buildActivity(MainEventActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.alarmList);
        await(() -> list.getAdapter().getItemCount() == rowCount);
        layout(main);
        return main;
    }

    /**
     * Opens the edit screen with the extras a row click sends: the alarm ID as position and the
     * title as type. It then waits for ringtoneUri to be set before returning.
     */
    private UpdateAlarmActivity editScreen(int id, String title) throws Exception {
        UpdateAlarmActivity update = Robolectric.buildActivity(UpdateAlarmActivity.class,
                new Intent(app, UpdateAlarmActivity.class).putExtra("position", id).putExtra("type", title)).setup().get();
        await(() -> update.ringtoneUri != null);
        return update;
    }

    /**
     * Only rows created by the last layout exist as children, so index counts the rows on screen
     * from the top.
     */
    private View row(MainEventActivity main, int index) {
        return ((RecyclerView) main.findViewById(R.id.alarmList)).getChildAt(index);
    }

    @Test
    public void mainScreenListsAlarmsAndOpensItsMenuAddAndExitDialog() throws Exception {
        // The alarm is 14:30, started and not recurring, so the row should read 02:30 pm and show
        // the once label.
        store(alarm(7, "Tea", 14, 30, true, false));
        MainEventActivity main = mainScreen(1);
        View row = row(main, 0);
        assertEquals("02:30 pm", text(row, R.id.item_alarm_time));
        assertEquals("Tea", text(row, R.id.dailyAlarmItemText));
        assertEquals(main.getString(R.string.once), text(row, R.id.item_alarm_recurringDays));
        assertTrue(((SwitchCompat) row.findViewById(R.id.item_alarm_started)).isChecked());

        RecyclerView drawer = main.findViewById(R.id.drawerList);
        // Drawer entries are picked by position. Entry 1 opens a store page whose link ends in
        // ?id= and the package name. Entry 4 opens the privacy policy URL.
        assertEquals("Rate us", text(drawer.getChildAt(1), R.id.textView));
        drawer.getChildAt(1).performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().endsWith("?id=" + main.getPackageName()));
        drawer.getChildAt(4).performClick();
        assertEquals(main.getString(R.string.privacy_policy_url), shadowOf(main).getNextStartedActivity().getDataString());

        // The add button goes through LoadingAdActivity with the activity extra 0 rather than
        // starting AddAlarmActivity directly.
        main.findViewById(R.id.addButton).performClick();
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(LoadingAdActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(0, add.getIntExtra("activity", -1));

        // Back opens the exit dialog. Stay closes it and keeps the activity, while a second back
        // followed by close dismisses it and finishes the activity.
        main.onBackPressed();
        assertTrue(main.dialog.isShowing());
        main.dialog.findViewById(R.id.stayButton).performClick();
        assertFalse(main.dialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        main.dialog.findViewById(R.id.closeButton).performClick();
        assertFalse(main.dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void emptyTableGetsOnePresetAlarmPerTitle() throws Exception {
        // Nothing is stored first, so every row waited for here comes from seeding an empty table.
        MainEventActivity main = mainScreen(20);
        String[] titles = main.getResources().getStringArray(R.array.dailyAlarmTitleArray);
        List<AlarmData> rows = rows(r -> r.size() == titles.length);
        for (int i = 0; i < titles.length; i++) {
            AlarmData preset = rows.get(i);
            // Preset i is expected to carry ID i, the i-th icon and title, a time of 00:00 and
            // started false.
            assertEquals(Arrays.asList(i, AppConstants.iconResIds[i], titles[i], 0, 0, false),
                    Arrays.asList(preset.alarmId, preset.icon, preset.title, preset.hour, preset.minute, preset.started));
        }
        // The first seeded row is expected to show its add-alarm view.
        assertEquals(View.VISIBLE, row(main, 0).findViewById(R.id.item_add_alarm).getVisibility());
    }

    @Test
    public void addStoresAndSchedulesAWeeklyAlarm() throws Exception {
        // The extra activity 0 makes the loading screen start AddAlarmActivity next, as the main
        // screen's add button does.
        LoadingAdActivity loading = Robolectric.buildActivity(LoadingAdActivity.class,
                new Intent(app, LoadingAdActivity.class).putExtra("activity", 0)).setup().get();
        Intent next = shadowOf(loading).getNextStartedActivity();
        assertEquals(AddAlarmActivity.class.getName(), next.getComponent().getClassName());
        AddAlarmActivity add = Robolectric.buildActivity(AddAlarmActivity.class, next).setup().get();
        // Picker value 0 with hour 7 must be stored as hour 7. The hour goes through pick so its
        // listener fires, while the minute picker is set directly.
        add.binding.amPmPicker.setValue(0);
        pick(add.binding.hourPicker, 7);
        add.binding.minutePicker.setValue(30);
        add.binding.nameText.setText("Run");
        add.binding.descriptionEditText.setText("Park");
        // weekView switches the form to weekly mode before the day buttons are pressed. Monday and
        // Wednesday then come out true and everyDay false.
        add.binding.weekView.performClick();
        add.binding.monday.performClick();
        add.binding.wednesday.performClick();
        add.binding.saveButton.performClick();

        assertTrue(add.isFinishing());
        assertEquals(LoadingAdActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        // Saving is expected to finish the screen, start LoadingAdActivity again and start
        // AlarmService.
        assertEquals(AlarmService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        AlarmData saved = rows(r -> r.size() == 1).get(0);
        assertEquals(Arrays.asList("Run", "Park", 7, 30, true, true, true, false, true, false, false, false, false, false),
                Arrays.asList(saved.title, saved.des, saved.hour, saved.minute, saved.started, saved.recurring, saved.monday,
                        saved.tuesday, saved.wednesday, saved.thursday, saved.friday, saved.saturday, saved.sunday, saved.everyDay));
        ScheduledAlarm scheduled = shadowOf(alarmManager).peekNextScheduledAlarm();
        // The repeating interval is one day, even for an alarm limited to some weekdays. The first
        // trigger is 07:30 local time, and the intent carries the saved row's ID.
        assertEquals(AlarmManager.INTERVAL_DAY, scheduled.interval);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(scheduled.triggerAtTime);
        assertEquals(Arrays.asList(7, 30), Arrays.asList(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)));
        assertEquals(saved.alarmId, savedIntent(scheduled).getIntExtra("ID", -1));
    }

    @Test
    public void tappingARowOpensTheEditScreenFilledWithItAndSaveStoresTheChange() throws Exception {
        // The helper's row has recurring set and a description of d42. The edit screen should show
        // the days layout with weekly mode and Monday on.
        store(alarm(42, "Gym", 8, 15, true, true));
        MainEventActivity main = mainScreen(1);
        row(main, 0).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(Arrays.asList(42, "Gym"), Arrays.asList(edit.getIntExtra("position", -1), edit.getStringExtra("type")));
        UpdateAlarmActivity update = Robolectric.buildActivity(UpdateAlarmActivity.class, edit).setup().get();
        // The form fills from Room asynchronously, so the test waits for the title before reading
        // the other fields.
        await(() -> "Gym".contentEquals(update.binding.nameText.getText()));
        assertEquals("d42", update.binding.descriptionEditText.getText().toString());
        assertEquals(View.VISIBLE, update.binding.daysLayout.getVisibility());
        assertTrue(update.mondayOn && update.weeklyOn && !update.everyDayOn);

        update.binding.descriptionEditText.setText("Legs");
        update.binding.amPmPicker.setValue(0);
        pick(update.binding.hourPicker, 9);
        // Saving must update the same row 42 rather than add one. It must keep the minute shown in
        // the picker and schedule again under ID 42.
        update.binding.saveButton.performClick();
        assertTrue(update.isFinishing());
        // The test waits on the new description, because the change reaches the stored rows
        // asynchronously.
        AlarmData saved = rows(r -> "Legs".equals(r.get(0).des)).get(0);
        assertEquals(Arrays.asList(42, 9, update.binding.minutePicker.getValue(), true, true),
                Arrays.asList(saved.alarmId, saved.hour, saved.minute, saved.monday, saved.recurring));
        assertEquals(42, savedIntent(shadowOf(alarmManager).peekNextScheduledAlarm()).getIntExtra("ID", -1));
    }

    @Test
    public void deleteAsksFirstAndALongPressOnARowDeletes() throws Exception {
        store(alarm(101, "A", 6, 0, true, false));
        store(alarm(102, "B", 7, 0, true, false));
        store(alarm(103, "C", 8, 0, true, false));
        UpdateAlarmActivity update = editScreen(101, "A");
        // On this screen everyDayButton opens a confirmation dialog. Its negative button closes
        // the dialog and leaves the screen open.
        update.binding.everyDayButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the dismissal that the button click posts to the main looper, so isShowing
        // can be checked afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(update.isFinishing());
        update.binding.everyDayButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming finishes the screen and shows the deleted toast. The rows then shrink to two,
        // with 102 first.
        assertTrue(update.isFinishing());
        assertEquals(update.getString(R.string.deleted_successfully), ShadowToast.getTextOfLatestToast());
        rows(r -> r.size() == 2 && r.get(0).alarmId == 102);

        MainEventActivity main = mainScreen(2);
        // A long press on the first row, now alarm 102, deletes it without any dialog being
        // confirmed.
        row(main, 0).performLongClick();
        rows(r -> r.stream().noneMatch(a -> a.alarmId == 102));
    }

    @Test
    public void theListSwitchStoresTheAlarmAndSchedulesOrCancelsIt() throws Exception {
        store(alarm(31, "Walk", 6, 0, false, false));
        MainEventActivity main = mainScreen(1);
        // Clicking the switch of a stopped alarm is expected to store started true and schedule
        // the alarm under ID 31.
        row(main, 0).findViewById(R.id.item_alarm_started).performClick();
        rows(r -> r.get(0).started);
        assertEquals(31, savedIntent(shadowOf(alarmManager).peekNextScheduledAlarm()).getIntExtra("ID", -1));
        // The test lays out again after the stored change, because the list may have rebuilt its
        // rows before the same switch is clicked again.
        layout(main);
        row(main, 0).findViewById(R.id.item_alarm_started).performClick();
        rows(r -> !r.get(0).started);
        // Turning the switch off must cancel the alarm, leaving nothing scheduled.
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
    }

    @Test
    public void aFiredAlarmRingsAndItsScreenSnoozesOrDismissesIt() throws Exception {
        // Schedules alarm 77 with index 3. The test later expects both numbers back in the snooze
        // intent.
        AlarmScheduler.scheduleAlarm(app, "Wake", false, false, false, false, false, false, false, false, false,
                "Now", true, 77, 6, 45, 3, "");
        // Hands the scheduled intent to the receiver directly, as a firing alarm would. The
        // receiver should start AlarmWakeUpService.
        new AlarmBroadcastReceiver().onReceive(app, savedIntent(shadowOf(alarmManager).getNextScheduledAlarm()));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AlarmWakeUpService.class.getName(), service.getComponent().getClassName());
        // Robolectric's MediaPlayer needs media info registered for a data source before it can
        // play. The default alarm ringtone is therefore registered as 1000 ms long.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        AlarmWakeUpService ringing = Robolectric.buildService(AlarmWakeUpService.class, service).create().startCommand(0, 1).get();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(ringing.player).getState());
        Notification notification = shadowOf(ringing).getLastForegroundNotification();
        // The full-screen intent of the service's foreground notification is what opens
        // WakeUpActivity.
        Intent wakeUp = shadowOf(notification.fullScreenIntent).getSavedIntent();
        assertEquals(WakeUpActivity.class.getName(), wakeUp.getComponent().getClassName());

        WakeUpActivity screen = Robolectric.buildActivity(WakeUpActivity.class, wakeUp).setup().get();
        assertEquals("Wake", text(screen.getWindow().getDecorView(), R.id.wakeUpTitle));
        // before and after bracket the click. A snooze due 600000 ms after the click must fall
        // after before plus 540000 and no later than after plus 600000.
        long before = System.currentTimeMillis();
        screen.findViewById(R.id.snoozeButton).performClick();
        long after = System.currentTimeMillis();
        ScheduledAlarm snoozed = shadowOf(alarmManager).peekNextScheduledAlarm();
        assertTrue(snoozed.triggerAtTime > before + 9 * 60000 && snoozed.triggerAtTime <= after + 10 * 60000);
        assertEquals(Arrays.asList(77, 3), Arrays.asList(savedIntent(snoozed).getIntExtra("ID", -1), savedIntent(snoozed).getIntExtra("INDEX", -1)));
        // Snoozing also stops the ringing service and finishes the screen.
        assertEquals(AlarmWakeUpService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // A second screen built from the same intent tests dismiss. Dismiss must cancel
        // everything, including the snooze just scheduled.
        WakeUpActivity again = Robolectric.buildActivity(WakeUpActivity.class, wakeUp).setup().get();
        again.findViewById(R.id.dismissButton).performClick();
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
        assertEquals(AlarmWakeUpService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void bootSchedulesEveryStartedAlarmAndNoOther() throws Exception {
        store(alarm(51, "On", 6, 0, true, false));
        store(alarm(52, "Off", 7, 0, false, false));
        // Boot completed is expected to start RescheduleAlarmsService rather than schedule alarms
        // in the receiver itself.
        new AlarmBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(RescheduleAlarmsService.class.getName(), service.getComponent().getClassName());
        RescheduleAlarmsService reschedule = Robolectric.buildService(RescheduleAlarmsService.class, service).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(reschedule).getLastForegroundNotification());
        // The service reads Room off the main thread, so the test waits until something is
        // scheduled. After that, only alarm 51, the started one, may be there, and the service
        // must have stopped itself.
        await(() -> !shadowOf(alarmManager).getScheduledAlarms().isEmpty());
        assertTrue(shadowOf(reschedule).isStoppedBySelf());
        List<ScheduledAlarm> scheduled = shadowOf(alarmManager).getScheduledAlarms();
        assertEquals(1, scheduled.size());
        assertEquals(51, savedIntent(scheduled.get(0)).getIntExtra("ID", -1));
    }

    @Test
    public void adsShowOnTheirScreensAndTheInterstitialLeadsOn() throws Exception {
        store(alarm(1, "Lunch", 12, 0, true, false));
        UpdateAlarmActivity update = editScreen(1, "Lunch");
        layout(update);
        // The test waits for the loading shimmer to hide before checking that the ad containers
        // are filled and visible.
        await(() -> update.binding.google.shimmerTextViewMedium.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, update.binding.google.adaptiveContainer.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, update.binding.facebook.nativeAdLayout.getVisibility());
        assertEquals(View.GONE, update.binding.facebook.shimmerTextViewNativeBanner.getVisibility());
        assertEquals(1, update.binding.facebook.nativeAdLayout.getChildCount());
        MainEventActivity main = mainScreen(1);
        assertEquals(1, ((android.view.ViewGroup) main.findViewById(R.id.nativeAdContainer)).getChildCount());

        // With an interstitial loaded, the loading screen is expected to finish on its own and
        // move on to AddAlarmActivity.
        await(() -> InterstitialAdManager.instance.interstitialAd != null);
        LoadingAdActivity loading = Robolectric.buildActivity(LoadingAdActivity.class,
                new Intent(app, LoadingAdActivity.class).putExtra("activity", 0)).setup().get();
        await(loading::isFinishing);
        assertEquals(AddAlarmActivity.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());

        // The app-open manager is expected to track the latest started activity. With appOpenAd
        // cleared, onStart must load an ad, and a second onStart must leave a different, non-null
        // instance.
        AppOpenManager appOpen = ((ClockApplication) app).appOpenManager;
        assertSame(loading, appOpen.currentActivity);
        appOpen.appOpenAd = null;
        appOpen.onStart();
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd first = appOpen.appOpenAd;
        assertNotNull(first);
        appOpen.onStart();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, appOpen.appOpenAd);
        assertNotNull(appOpen.appOpenAd);
    }

    @Test
    public void theNotificationSheetOpensTheAppsNotificationSettings() throws Exception {
        // With notifications off, the main screen adds the sheet tagged NOTIFICATION. Its settings
        // button opens this app's notification settings, and the sheet is removed once the looper
        // idles.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        MainEventActivity main = mainScreen(20);
        NotificationSheet sheet = (NotificationSheet) main.getSupportFragmentManager().findFragmentByTag("NOTIFICATION");
        sheet.binding.settings.performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(main.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isAdded());
    }
}
