/*
 * Edits an existing alarm on screen. onCreate inflates the binding and, when allowed, starts
 * shimmer placeholders and ad loading. It then reads the alarm id and type from the intent, seeds
 * the am/pm, hour and minute pickers from the current time, wires the click listeners and observes
 * the alarm list, so AlarmListHandler can fill the fields of the matching alarm. The public fields
 * are the shared state that handler writes. onDeleteConfirmed builds an AlarmData from those
 * fields and the current picker values, queues its deletion and closes the screen, while the three
 * background methods each highlight one repeat-mode rectangle.
 */
package com.lorvirio.clock.app.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.lorvirio.clock.app.R;
import com.lorvirio.clock.app.utils.AlarmDatabase;
import com.facebook.ads.NativeAdLayout;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdController;

import app.callbacks.DeleteListener;

import conditions.AdConditions;

import app.alarm.AlarmDao;

import databinding.AlarmActivityBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.alarm.listeners.EveryDayOrDeleteClickListener;
import app.alarm.listeners.WeeklyOrBackClickListener;
import app.alarm.listeners.AlarmActionClickListener;
import app.alarm.listeners.MondayOrSundayClickListener;
import app.alarm.listeners.FridayOrOnceClickListener;
import app.alarm.listeners.OnceOrSaveClickListener;
import app.alarm.listeners.SundayOrWeekClickListener;
import app.alarm.listeners.UpdateAlarmAmPmFormatter;
import app.alarm.listeners.UpdateAlarmAmPmPickerListener;
import app.alarm.listeners.UpdateAlarmCheckedChangeListener;
import app.alarm.listeners.UpdateAlarmFridayToggleListener;
import app.alarm.listeners.UpdateAlarmHourFormatter;
import app.alarm.listeners.UpdateAlarmMinuteFormatter;
import app.alarm.listeners.UpdateAlarmMondayClickListener;
import app.alarm.listeners.UpdateAlarmSaturdayToggleListener;
import app.alarm.listeners.UpdateAlarmThursdayToggleListener;
import app.alarm.listeners.UpdateAlarmTuesdayToggleListener;
import app.alarm.listeners.UpdateAlarmWednesdayToggleListener;

import app.alarm.AlarmData;

import tasks.DeleteAlarmTask;

import viewmodel.AlarmListViewModel;
import viewmodel.DailyAlarmViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Implements DeleteListener, whose onDeleteConfirmed callback is the one place here that removes
 * the alarm; all fields are public so AlarmListHandler can write straight into them.
 */
public final class UpdateAlarmActivity extends AppCompatActivity implements DeleteListener {
    /**
     * AlarmListHandler treats an alarm icon equal to this 0 as having no drawable resource, and
     * loads the icon image from the alarm's file uri instead.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Copied from the intent's position extra in onCreate; it is both the key AlarmListHandler
     * matches stored alarms on and the id given to AlarmData on delete.
     */
    public int alarmId;
    public AlarmActivityBinding binding;
    /**
     * Drawable resource id taken from a stored alarm's non-zero icon; it stays 0 when the icon
     * comes from a uri, and that 0 is what onDeleteConfirmed passes on.
     */
    public int colorRes;
    public DailyAlarmViewModel dailyAlarmViewModel;
    public int initialPosition;
    /**
     * Set from the stored alarm's file string, the same string that is parsed as the icon image
     * uri when the icon is 0.
     */
    public String ringtoneUri;
    public boolean everyDayOn, onceOn, mondayOn, tuesdayOn, wednesdayOn, thursdayOn, fridayOn, saturdayOn, sundayOn, weeklyOn;
    public String alarmDescription = "";
    public String alarmType = "";
    public String alarmTitle = "";
    public int currentHour;
    public String unusedText = "";
    public boolean unusedFlag;
    /** The alarm's hour in 24-hour form, kept from the pickers by UpdateAlarmAmPmPickerListener. */
    public int hour;
    /** The label the am/pm picker shows, written by its formatter. */
    public String amPm = "am";
    public boolean switchChecked, daySelected, customDaysSelected;
    public UpdateAlarmActivity() {
        // Starts at -1, the same value onCreate uses when the position extra is missing.
        this.initialPosition = -1;
    }

    // Removes the alarm being edited and closes the screen.
    @Override
    public void onDeleteConfirmed() {
        DailyAlarmViewModel viewModel = this.dailyAlarmViewModel;

        int position = this.alarmId;
        int color = this.colorRes;
        String title = alarmTitle;
        // These are raw picker values: hourPicker holds 1 to 12, not the 24-hour hour field, so an
        // alarm set to 3 PM is passed as 3, with a minute from 0 to 59.
        int hourValue = this.binding.hourPicker.getValue();
        int minuteValue = this.binding.minutePicker.getValue();
        String uri = this.ringtoneUri;
        String description = alarmDescription;
        long time = System.currentTimeMillis();
        boolean everyDay = everyDayOn;
        boolean once = onceOn;
        boolean monday = this.mondayOn;
        // thursdayOn is also passed in the place of tuesdayOn
        boolean thursday = thursdayOn;
        boolean wednesday = wednesdayOn;
        boolean thursday2 = thursdayOn;
        boolean friday = fridayOn;
        boolean saturday = saturdayOn;
        boolean sunday = sundayOn;
        boolean weekly = weeklyOn;
        // The argument order must match the AlarmData constructor. alarmId goes in as the
        // id, which is the same value AlarmListHandler matches stored ids against. The time is the
        // moment of deletion, and enabled is always true.
        AlarmData alarm = new AlarmData(position, color, title, hourValue, minuteValue, uri, description, time, true, everyDay, once, monday, thursday, wednesday, thursday2, friday, saturday, sunday, weekly);
        AlarmDao alarmDao = viewModel.alarmDao;
        // The delete goes to AlarmDatabase.executor instead of running inline, and the screen does
        // not wait for it: the toast and finish() follow at once.
        AlarmDatabase.executor.execute(new DeleteAlarmTask(alarmDao, 1, alarm));
        Toast.makeText(this, this.getResources().getString(R.string.deleted_successfully), Toast.LENGTH_SHORT).show();
        this.finish();
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any view is touched here or by AlarmListHandler, since
        // every view access goes through it.
        this.binding = AlarmActivityBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.rootView);
        NativeAdController adController = new NativeAdController(this);
        // Placeholders are shown and ads load only when AdConditions allows it; otherwise both
        // shimmer views keep their layout visibility and no ad view is attached, though the
        // controller is still created.
        if (AdConditions.shouldShowAds(this)) {
            Shimmer shimmer = new Shimmer();

// Google banner ad:
            binding.google.shimmerTextViewMedium.setVisibility(View.VISIBLE);
// Facebook native banner ad:
            binding.facebook.shimmerTextViewNativeBanner.setVisibility(View.VISIBLE);


            shimmer.start(binding.google.shimmerTextViewMedium);
            shimmer.start(binding.facebook.shimmerTextViewNativeBanner);

// Google banner ad component:
            FrameLayout googleAdContainer = binding.google.adaptiveContainer;
            ShimmerTextView googleShimmer = binding.google.shimmerTextViewMedium;
            adController.attachAdView(googleAdContainer, googleShimmer);

// Facebook native banner ad component:
            ShimmerTextView shimmerTextViewNativeBanner = binding.facebook.shimmerTextViewNativeBanner;
            NativeAdLayout nativeAdLayout = binding.facebook.nativeAdLayout;
            adController.loadBannerAd(this, shimmerTextViewNativeBanner, nativeAdLayout);
       }
        // -1 when the extra is absent. alarmId is the id the list observer looks for.
        this.initialPosition = this.getIntent().getIntExtra("position", -1);
        // With the default -1, AlarmListHandler only matches a stored alarm whose id is also -1,
        // so otherwise the fields keep their defaults.
        this.alarmId = this.initialPosition;
        this.getIntent().getBooleanExtra("isStarted", false);
        // String.valueOf turns an absent type extra into the text "null", so the title would then
        // read "null" followed by the alarm string.
        this.alarmType = String.valueOf(this.getIntent().getStringExtra("type"));
        this.binding.titleLayout.titleText.setText(this.alarmType + " " + this.getResources().getString(R.string.alarm));
        // The type stands in as alarmTitle until the list observer replaces it with the stored
        // alarm's title.
        this.alarmTitle = alarmType;

        // "hh" is the 12-hour clock, so currentHour falls in 1 to 12; at 15:40 it is 3.
        String hr = new SimpleDateFormat("hh").format(new Date());
        currentHour = Integer.parseInt(hr);

        this.binding.amPmPicker.setOnLongPressUpdateInterval(100L);
        this.binding.amPmPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        this.binding.amPmPicker.setSoundEffectsEnabled(true);
        this.binding.amPmPicker.setWrapSelectorWheel(true);
        // Two positions, 0 and 1, for the two halves of the day; with wrapping on, scrolling past
        // one returns to the other.
        this.binding.amPmPicker.setMinValue(0);
        this.binding.amPmPicker.setMaxValue(1);
        UpdateAlarmAmPmFormatter amPmFormatter = new UpdateAlarmAmPmFormatter(this);
        this.binding.amPmPicker.setFormatter(amPmFormatter);
        UpdateAlarmAmPmPickerListener amPmListener = new UpdateAlarmAmPmPickerListener(this);
        this.binding.amPmPicker.setOnValueChangedListener(amPmListener);
        this.binding.hourPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        this.binding.hourPicker.setSoundEffectsEnabled(true);
        this.binding.hourPicker.setWrapSelectorWheel(true);
        // The range 1 to 12 matches the "hh" format used to seed it below, so setValue always gets
        // an hour inside the range.
        this.binding.hourPicker.setMinValue(1);
        this.binding.hourPicker.setMaxValue(12);
        UpdateAlarmHourFormatter hourFormatter = new UpdateAlarmHourFormatter();
        this.binding.hourPicker.setFormatter(hourFormatter);
        // The hour picker keeps hour up to date too, so the hour saved is the one shown.
        this.binding.hourPicker.setOnValueChangedListener(amPmListener);
        String hour = new SimpleDateFormat("hh").format(new Date());
        int iHour = Integer.parseInt(hour);
        this.binding.hourPicker.setValue(iHour);
        // hour starts as the time the pickers show, with the am/pm picker at the current half-day.
        this.hour = Integer.parseInt(new SimpleDateFormat("HH").format(new Date()));
        // Integer division maps hours 0 to 11 to position 0 and 12 to 23 to position 1; at 15:40,
        // hour is 15 and the picker shows position 1.
        this.binding.amPmPicker.setValue(this.hour / 12);

        this.binding.minutePicker.setOnLongPressUpdateInterval(100L);
        this.binding.minutePicker.setWrapSelectorWheel(true);
        this.binding.minutePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        this.binding.minutePicker.setSoundEffectsEnabled(true);
        // 0 to 59 covers every value the "mm" format can give, so the current minute is set
        // directly.
        this.binding.minutePicker.setMinValue(0);
        this.binding.minutePicker.setMaxValue(59);
        UpdateAlarmMinuteFormatter minuteFormatter = new UpdateAlarmMinuteFormatter();
        this.binding.minutePicker.setFormatter(minuteFormatter);
        String minute = new SimpleDateFormat("mm").format(new Date());
        int minuteInt = Integer.parseInt(minute);
        this.binding.minutePicker.setValue(minuteInt);
        this.binding.saveButton.setOnClickListener(new OnceOrSaveClickListener(this, 1));
        this.binding.everyDayButton.setOnClickListener(new EveryDayOrDeleteClickListener(this, 1));
        this.binding.titleLayout.noRepeatButton.setOnClickListener(new WeeklyOrBackClickListener(this, 1));
        this.binding.onceView.setOnClickListener(new FridayOrOnceClickListener(this, 1));
        this.binding.everyDayView.setOnClickListener(new AlarmActionClickListener(1, this));
        this.binding.weekView.setOnClickListener(new SundayOrWeekClickListener(this, 1));
        this.binding.monday.setOnClickListener(new UpdateAlarmMondayClickListener(this));
        this.binding.tuesday.setOnClickListener(new UpdateAlarmTuesdayToggleListener(this));
        this.binding.wednesday.setOnClickListener(new UpdateAlarmWednesdayToggleListener(this));
        this.binding.thursday.setOnClickListener(new UpdateAlarmThursdayToggleListener(this));
        this.binding.friday.setOnClickListener(new UpdateAlarmFridayToggleListener(this));
        this.binding.saturday.setOnClickListener(new UpdateAlarmSaturdayToggleListener(this));
        this.binding.sunday.setOnClickListener(new MondayOrSundayClickListener(this, 1));
        this.binding.enabledSwitch.setOnCheckedChangeListener(new UpdateAlarmCheckedChangeListener(this));
        // Both view models are scoped to this activity; dailyAlarmViewModel is kept in a field
        // because onDeleteConfirmed takes its alarmDao.
        this.dailyAlarmViewModel = new ViewModelProvider(this).get(DailyAlarmViewModel.class);
        AlarmListViewModel alarmListViewModel = new ViewModelProvider(this).get(AlarmListViewModel.class);
        AlarmListHandler alarmListHandler = new AlarmListHandler(this);
        FunctionObserver alarmObserver = new FunctionObserver(alarmListHandler);
        // With this activity as lifecycle owner, AlarmListHandler runs for each new list while the
        // screen is active, so a later list rewrites the fields and views, including any the user
        // has already changed.
        alarmListViewModel.alarms.observe(this, alarmObserver);
        this.getResources().getStringArray(R.array.dailyAlarmTitleArray);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The interstitial manager is a static instance created lazily with the application
        // context, so it is built on the first resume and reused on later ones.
        if (InterstitialAdManager.instance == null) {
            Context applicationContext = this.getApplicationContext();
            InterstitialAdManager.instance = new InterstitialAdManager(applicationContext);
        }
        InterstitialAdManager adManager = InterstitialAdManager.instance;
        if (adManager != null) {
            // Every resume asks for an interstitial load, not just the first.
            adManager.loadInterstitial();
        }
    }

    /**
     * Each background method highlights one repeat rectangle and makes the other two transparent,
     * so only one mode looks selected at a time.
     */
    public void setEveryDayBackground() {
        this.binding.onceView.setBackgroundResource(R.drawable.transparent_rectangle);
        this.binding.everyDayView.setBackgroundResource(R.drawable.every_day_rectangle);
        this.binding.weekView.setBackgroundResource(R.drawable.transparent_rectangle);
    }

    public void setOnceBackground() {
        this.binding.onceView.setBackgroundResource(R.drawable.once_rectangle);
        this.binding.everyDayView.setBackgroundResource(R.drawable.transparent_rectangle);
        this.binding.weekView.setBackgroundResource(R.drawable.transparent_rectangle);
    }

    /**
     * Every day: both repeat flags are set, as AlarmListHandler reads them back.
     */
    public void selectAllDays() {
        // Only weeklyOn is written here; everyDayOn keeps whatever value it had.
        this.weeklyOn = true;
        setEveryDayBackground();
    }

    /**
     * Once: neither repeat flag and no day is set.
     */
    public void clearAllDays() {
        // Of the repeat flags only weeklyOn is cleared, and the day circles are not repainted
        // here, so they keep their previous look until something else paints them.
        this.weeklyOn = false;
        this.mondayOn = this.tuesdayOn = this.wednesdayOn = this.thursdayOn = this.fridayOn = this.saturdayOn = this.sundayOn = false;
        setOnceBackground();
    }

    /**
     * AlarmListHandler calls this after painting the day circles, when exactly one repeat flag is
     * set.
     */
    public void setWeekBackground() {
        this.binding.onceView.setBackgroundResource(R.drawable.transparent_rectangle);
        this.binding.everyDayView.setBackgroundResource(R.drawable.transparent_rectangle);
        this.binding.weekView.setBackgroundResource(R.drawable.week_rectangle);
    }
}
