package com.lorvirio.clock.app.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.lorvirio.clock.app.R;

import java.io.File;
import java.util.Calendar;

import app.alarm.listeners.ActivityCloseClickListener;
import app.alarm.listeners.AddAlarmAmPmFormatter;
import app.alarm.listeners.AddAlarmAmPmValueListener;
import app.alarm.listeners.AddAlarmCheckedChangeListener;
import app.alarm.listeners.EveryDayOrDeleteClickListener;
import app.alarm.listeners.AddAlarmHourFormatter;
import app.alarm.listeners.AddAlarmMinuteFormatter;
import app.alarm.listeners.AddAlarmImagePickedListener;
import app.alarm.listeners.AddAlarmImageResultListener;
import app.alarm.listeners.WeeklyOrBackClickListener;
import app.alarm.listeners.AddAlarmSaveClickListener;
import app.alarm.listeners.AddAlarmThursdayToggleListener;
import app.alarm.listeners.AlarmActionClickListener;
import app.alarm.listeners.MondayOrSundayClickListener;
import app.alarm.listeners.FridayOrOnceClickListener;
import app.alarm.listeners.TuesdayOrCameraClickListener;
import app.alarm.listeners.WednesdayOrGalleryClickListener;
import app.alarm.listeners.OnceOrSaveClickListener;
import app.alarm.listeners.SundayOrWeekClickListener;
import app.alarm.listeners.IconSheetOrSnoozeClickListener;
import app.callbacks.ActionListener;
import androidx.appcompat.app.AppCompatActivity;
import databinding.AlarmActivityBinding;
import viewmodel.DailyAlarmViewModel;

/**
 * Screen for a new custom alarm. Its listeners keep the fields below; AddAlarmSaveClickListener
 * stores and schedules the alarm they describe. As the ActionListener of ChooseIconSheet it takes
 * the alarm's image from the camera or the gallery.
 */
public final class AddAlarmActivity extends AppCompatActivity implements ActionListener {
    public AlarmActivityBinding binding;
    public DailyAlarmViewModel dailyAlarmViewModel;
    /** The label the am/pm picker shows, written by its formatter. */
    public String amPm = "am";
    /** The alarm's hour in 24-hour form, kept from the pickers. */
    public int hour;
    public boolean switchChecked, repeating, everyDay, daySelected;
    public boolean isMonday, isTuesday, isWednesday, isThursday, isFriday, isSaturday, isSunday;
    public String title = "";
    public String description = "";
    public Uri imageUri;
    /** The camera's output file in getExternalFilesDir(null). */
    public String imageFileName = "";
    public ActivityResultLauncher<Uri> cameraLauncher;
    public ActivityResultLauncher<Intent> galleryLauncher;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AlarmActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        dailyAlarmViewModel = new ViewModelProvider(this).get(DailyAlarmViewModel.class);
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new AddAlarmImageResultListener(this));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AddAlarmImagePickedListener(this));

        // The pickers start at the current time, and hour follows them from then on.
        Calendar now = Calendar.getInstance();
        hour = now.get(Calendar.HOUR_OF_DAY);
        binding.hourPicker.setMinValue(1);
        binding.hourPicker.setMaxValue(12);
        binding.hourPicker.setWrapSelectorWheel(true);
        binding.hourPicker.setFormatter(new AddAlarmHourFormatter());
        binding.hourPicker.setValue(hour % 12 == 0 ? 12 : hour % 12);
        binding.minutePicker.setMinValue(0);
        binding.minutePicker.setMaxValue(59);
        binding.minutePicker.setWrapSelectorWheel(true);
        binding.minutePicker.setFormatter(new AddAlarmMinuteFormatter());
        binding.minutePicker.setValue(now.get(Calendar.MINUTE));
        binding.amPmPicker.setMinValue(0);
        binding.amPmPicker.setMaxValue(1);
        binding.amPmPicker.setWrapSelectorWheel(true);
        AddAlarmAmPmFormatter amPmFormatter = new AddAlarmAmPmFormatter(this);
        binding.amPmPicker.setFormatter(amPmFormatter);
        binding.amPmPicker.setValue(now.get(Calendar.AM_PM));
        AddAlarmAmPmValueListener timeListener = new AddAlarmAmPmValueListener(this);
        binding.amPmPicker.setOnValueChangedListener(timeListener);
        // The same listener recomputes hour when the hour picker moves.
        binding.hourPicker.setOnValueChangedListener(timeListener);

        switchChecked = binding.enabledSwitch.isChecked();
        binding.enabledSwitch.setOnCheckedChangeListener(new AddAlarmCheckedChangeListener(this));
        binding.titleLayout.noRepeatButton.setOnClickListener(new ActivityCloseClickListener(0, this));
        binding.imageLayout.image.setOnClickListener(new IconSheetOrSnoozeClickListener(this, 0));
        binding.onceView.setOnClickListener(new OnceOrSaveClickListener(this, 0));
        binding.everyDayButton.setOnClickListener(new EveryDayOrDeleteClickListener(this, 0));
        // Weekly repeats on the chosen days; WeeklyOrBackClickListener leaves repeating as it is.
        WeeklyOrBackClickListener weekly = new WeeklyOrBackClickListener(this, 0);
        binding.weekView.setOnClickListener(view -> {
            repeating = true;
            weekly.onClick(view);
        });
        binding.monday.setOnClickListener(new MondayOrSundayClickListener(this, 0));
        binding.tuesday.setOnClickListener(new TuesdayOrCameraClickListener(0, this));
        binding.wednesday.setOnClickListener(new WednesdayOrGalleryClickListener(0, this));
        binding.thursday.setOnClickListener(new AddAlarmThursdayToggleListener(this));
        binding.friday.setOnClickListener(new FridayOrOnceClickListener(this, 0));
        binding.saturday.setOnClickListener(new AlarmActionClickListener(0, this));
        binding.sunday.setOnClickListener(new SundayOrWeekClickListener(this, 0));
        binding.saveButton.setOnClickListener(new AddAlarmSaveClickListener(this));
        // Here everyDayButton chooses every day; the edit screen uses it to delete and everyDayView
        // to choose every day.
        binding.everyDayButton.setText(R.string.every_day);
        binding.everyDayView.setVisibility(View.GONE);
    }

    // The picture is written to a new file of the app, shared with the camera through FileProvider.
    @Override
    public void onCameraClick() {
        imageFileName = "alarm_" + System.currentTimeMillis() + ".jpg";
        File file = new File(getExternalFilesDir(null), imageFileName);
        imageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        cameraLauncher.launch(imageUri);
    }

    @Override
    public void onGalleryClick() {
        galleryLauncher.launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
    }
}
