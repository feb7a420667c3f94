/*
 * Checks three screen behaviours under Robolectric, each test running after AppTestSupport.reset:
 * the time text the alarm adapter binds and which row shows the add view, the update screen
 * refusing a weekly alarm left with no day, and the add screen's icon sheet starting a pick or
 * capture intent and keeping the returned Uri. The tests idle the main looper or poll with await,
 * because the sheet, ringtoneUri and the image drawable appear only after the call that triggers
 * them returns.
 */
package com.lorvirio.clock.app;

import static com.lorvirio.clock.app.AppTestSupport.alarm;
import static com.lorvirio.clock.app.AppTestSupport.await;
import static com.lorvirio.clock.app.AppTestSupport.rows;
import static com.lorvirio.clock.app.AppTestSupport.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.clock.app.activities.AddAlarmActivity;
import com.lorvirio.clock.app.activities.UpdateAlarmActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import alarmitem.AlarmViewHolder;
import app.alarm.AlarmData;
import app.alarm.ui.AlarmAdapter;
import app.ui.sheet.ChooseIconSheet;

/** The rules the screens rest on: the list's time text, the weekly refusal that keeps the screen open, the icon sheet. */
@RunWith(RobolectricTestRunner.class)
public class ScreenRulesTest {
    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    @Test
    public void rowsShowTwelveHourTimeAndMidnightRowsTheAddView() {
        // The list is assigned directly rather than loaded, so position i binds the i-th alarm
        // built here, with hour and minute as the third and fourth arguments.
        AlarmAdapter adapter = new AlarmAdapter(null);
        adapter.alarms = Arrays.asList(alarm(1, "a", 0, 0, false, false), alarm(2, "b", 0, 5, false, false),
                alarm(3, "c", 12, 0, false, false), alarm(4, "d", 23, 59, false, false), alarm(5, "e", 9, 7, false, false));
        // A themed context lets the row layout resolve the app theme when it inflates.
        RecyclerView parent = new RecyclerView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        // Worked cases: 00:00 shows 12:00 am, 12:00 shows 12:00 pm, 23:59 shows 11:59 pm, and a
        // one-digit hour is zero padded, as in 09:07 am.
        String[] times = {"12:00 am", "12:05 am", "12:00 pm", "11:59 pm", "09:07 am"};
        for (int i = 0; i < times.length; i++) {
            // A fresh holder for each position keeps visibility from an earlier bind from carrying
            // over.
            AlarmViewHolder holder = (AlarmViewHolder) adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            assertEquals(times[i], holder.binding.itemAlarmTime.getText().toString());
            // Only the first row, the 00:00 alarm, shows the add view and hides the controller;
            // the 00:05 row beside it shows the controller, so a zero hour alone does not trigger
            // the add view.
            boolean midnight = i == 0;
            assertEquals(midnight ? View.VISIBLE : View.GONE, holder.binding.itemAddAlarm.getVisibility());
            assertEquals(midnight ? View.GONE : View.VISIBLE, holder.binding.alarmController.getVisibility());
        }
    }

    @Test
    public void weeklyWithoutADayIsRefusedAndNothingIsStored() throws Exception {
        // Tuesday is this alarm's only day, so the single click on it below leaves the weekly
        // alarm with none.
        AlarmData stored = alarm(9, "Swim", 10, 0, true, true);
        stored.monday = false;
        stored.tuesday = true;
        store(stored);
        // The extra position 9 matches the id of the stored alarm.
        UpdateAlarmActivity update = Robolectric.buildActivity(UpdateAlarmActivity.class,
                new Intent().putExtra("position", 9)).setup().get();
        // Waiting until ringtoneUri is set lets loading finish first, so the loaded alarm cannot
        // overwrite the clicks and text that follow.
        await(() -> update.ringtoneUri != null);
        update.binding.tuesday.performClick();
        update.binding.descriptionEditText.setText("changed");
        update.binding.saveButton.performClick();
        // A refusal shows the select_ond_day toast, leaves the activity running and starts no
        // other screen.
        assertEquals(update.getString(R.string.select_ond_day), ShadowToast.getTextOfLatestToast());
        assertFalse(update.isFinishing());
        assertNull(shadowOf(update).getNextStartedActivity());
        // The pause gives any background write time to finish, so a save that slipped through
        // would show up in the row read next.
        Thread.sleep(200);
        List<AlarmData> rows = rows(r -> r.size() == 1);
        // The row still has its stored description d9 and Tuesday set, so neither the new text nor
        // the day click was written.
        assertEquals(Arrays.asList("d9", true), Arrays.asList(rows.get(0).des, rows.get(0).tuesday));
    }

    @Test
    public void theIconSheetTakesTheImageFromTheGalleryOrTheCamera() throws Exception {
        AddAlarmActivity add = Robolectric.buildActivity(AddAlarmActivity.class).setup().get();
        ShadowActivity screen = shadowOf(add);
        // the entry labelled Gallery is the view openCamera (see bottom_shett_choose_icon)
        openSheet(add).binding.openCamera.performClick();
        Intent gallery = screen.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/5");
        // A content Uri returned with RESULT_OK is kept unchanged as imageUri.
        screen.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, add.imageUri);

        // The capture intent's output Uri uses the app's own authority, package name plus
        // .provider, and is already held as imageUri before any result comes back.
        openSheet(add).binding.openGallery.performClick();
        Intent camera = screen.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(add.getPackageName() + ".provider", output.getAuthority());
        assertEquals(output, add.imageUri);
        // the camera writes its picture to the output file it was given
        try (FileOutputStream out = new FileOutputStream(new File(add.getExternalFilesDir(null), add.imageFileName))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The camera result carries no data intent, so the screen has to rely on the imageUri and
        // imageFileName it kept before launching.
        screen.receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(output.getPath().endsWith(add.imageFileName));
        // The drawable is set only after the PNG written above is loaded, so it is polled rather
        // than read at once.
        await(() -> add.binding.imageLayout.image.getDrawable() != null);
    }

    /**
     * Clicking the image shows the sheet through a fragment transaction, so the main looper is
     * idled before the sheet is looked up by the tag LOG_TAG; each call opens a new sheet, which
     * is why the second pick calls it again.
     */
    private static ChooseIconSheet openSheet(AddAlarmActivity add) {
        add.binding.imageLayout.image.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (ChooseIconSheet) add.getSupportFragmentManager().findFragmentByTag("LOG_TAG");
    }
}
