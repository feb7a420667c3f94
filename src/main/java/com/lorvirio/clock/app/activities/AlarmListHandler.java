package com.lorvirio.clock.app.activities;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.lorvirio.clock.app.R;
import com.bumptech.glide.Glide;

import java.util.List;

import app.alarm.AlarmData;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Fills the screen with the stored values of the alarm being edited.
public final class AlarmListHandler extends Lambda implements Function1 {
    public final UpdateAlarmActivity owner;

    @Override
    public Object invoke(Object value) {
        // The value must be a List of AlarmData. Any other element type fails when its fields are
        // read.
        this.bindAlarms((List)value);
        return Unit.INSTANCE;
    }

    /**
     * Scans the whole list. Every alarm whose id equals alarmId is applied, so with
     * duplicate ids the last one wins. An empty list, or no match, leaves the screen as it was.
     */
    public void bindAlarms(List<AlarmData> alarms) {
        int size = alarms.size();

        for(int i = 0; i < size; ++i) {
            if (alarms.get(i).alarmId == this.owner.alarmId) {
                this.owner.ringtoneUri = alarms.get(i).file;
                this.owner.binding.titleLayout.titleText.setText(alarms.get(i).title);
                this.owner.binding.nameText.setText(alarms.get(i).title);
                // A non-zero color is used as a drawable resource for the icon, tinted white.
                // Zero means the icon image is loaded from the alarm's uri
                // instead.
                if (alarms.get(i).icon != this.owner.DEFAULT_VALUE) {
                    this.owner.colorRes = alarms.get(i).icon;
                    this.owner.binding.titleLayout.titleIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    this.owner.binding.titleLayout.titleIcon.setImageResource(this.owner.colorRes);
                } else {
                    Uri imageUri = Uri.parse(alarms.get(i).file);
                    Glide.with(this.owner).load(imageUri).into(this.owner.binding.titleLayout.titleIcon);
                }

                this.owner.binding.nameText.setText(alarms.get(i).title);
                this.owner.binding.descriptionEditText.setText(alarms.get(i).des);
                // setChecked fires the listener set in onCreate whenever the state actually
                // changes.
                this.owner.binding.enabledSwitch.setChecked(alarms.get(i).isVibration);
                // These flags are copied to the activity so that save and delete build the alarm
                // from them. onceOn is not loaded here and keeps its earlier value.
                this.owner.mondayOn = alarms.get(i).monday;
                this.owner.tuesdayOn = alarms.get(i).tuesday;
                this.owner.wednesdayOn = alarms.get(i).wednesday;
                this.owner.thursdayOn = alarms.get(i).thursday;
                this.owner.fridayOn = alarms.get(i).friday;
                this.owner.saturdayOn = alarms.get(i).saturday;
                this.owner.sundayOn = alarms.get(i).sunday;
                this.owner.weeklyOn = alarms.get(i).recurring;
                this.owner.everyDayOn = alarms.get(i).everyDay;
                this.owner.alarmTitle = alarms.get(i).title;
                // Repeat mode comes from two flags. Both set means every day, neither set means
                // once, and exactly one set means week. For example, weekly=true with
                // everyDay=false gives week mode. Only week mode shows daysLayout and paints the
                // day circles.
                if (this.owner.weeklyOn & this.owner.everyDayOn) {
                    this.owner.setEveryDayBackground();
                    this.owner.binding.daysLayout.setVisibility(View.GONE);
                } else if (!(this.owner.weeklyOn | this.owner.everyDayOn)) {
                    this.owner.setOnceBackground();
                    this.owner.binding.daysLayout.setVisibility(View.GONE);
                } else {this.owner.binding.daysLayout.setVisibility(View.VISIBLE);

                    if (this.owner.mondayOn) {
                    this.owner.binding.monday.setBackgroundResource(R.drawable.selected_circle);
                } else {
                    this.owner.binding.monday.setBackgroundResource(R.drawable.un_selected_circle);
                }

                    if (this.owner.tuesdayOn) {
                    this.owner.binding.tuesday.setBackgroundResource(R.drawable.selected_circle);
                } else {
                    this.owner.binding.tuesday.setBackgroundResource(R.drawable.un_selected_circle);
                }

                    if (this.owner.wednesdayOn) {
                    this.owner.binding.wednesday.setBackgroundResource(R.drawable.selected_circle);
                } else {
                    this.owner.binding.wednesday.setBackgroundResource(R.drawable.un_selected_circle);
                }

                    if (this.owner.thursdayOn) {
                    this.owner.binding.thursday.setBackgroundResource(R.drawable.selected_circle);
                } else {
                    this.owner.binding.thursday.setBackgroundResource(R.drawable.un_selected_circle);
                }

                    if (this.owner.fridayOn) {
                    this.owner.binding.friday.setBackgroundResource(R.drawable.selected_circle);
                } else {
                    this.owner.binding.friday.setBackgroundResource(R.drawable.un_selected_circle);
                }

                    if (this.owner.saturdayOn) {
                    this.owner.binding.saturday.setBackgroundResource(R.drawable.selected_circle);
                } else {
                    this.owner.binding.saturday.setBackgroundResource(R.drawable.un_selected_circle);
                }

                    if (this.owner.sundayOn) {
                    this.owner.binding.sunday.setBackgroundResource(R.drawable.selected_circle);
                } else {
                    this.owner.binding.sunday.setBackgroundResource(R.drawable.un_selected_circle);
                }

                    // The week highlight is set after the circles, while daysLayout stays
                    // visible.
                    this.owner.setWeekBackground();
                }
            }
        }
    }
    
    public AlarmListHandler(UpdateAlarmActivity activity) {
        super(1);
        this.owner = activity;
    }
}
