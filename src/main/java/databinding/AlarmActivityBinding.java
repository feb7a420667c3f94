/*
 * A hand-written view holder for the alarm edit layout. inflate is the only way to get one: it
 * inflates the layout without a parent, and the private constructor looks up every view once by id
 * from that root. The title bar, image and the two ad slots are grouped into small nested holders
 * that search the same root. A view whose id is missing from the layout is stored as null, so
 * callers using a reduced layout must check before use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.facebook.ads.NativeAdLayout;
import com.lorvirio.clock.app.R;
import com.romainpiel.shimmer.ShimmerTextView;

/**
 * Views of activity_alarm, the layout shared by the add and the edit screen.
 */
public final class AlarmActivityBinding {
    /**
     * The inflated tree, not attached to anything; a caller must add it, for example as the
     * content view, before the views are shown.
     */
    public final View rootView;
    public final TitleLayout titleLayout;
    public final ImageLayout imageLayout;
    /**
     * As AmPmHourTest checks, the screens derive a 24-hour value from these, e.g. hour 7 with
     * am/pm value 1 gives 19.
     */
    public final NumberPicker hourPicker, minutePicker, amPmPicker;
    /**
     * A warning that the screens hide whenever the am/pm picker changes.
     */
    public final TextView timeWarning;
    public final EditText nameText;
    public final EditText descriptionEditText;
    public final SwitchCompat enabledSwitch;
    public final TextView onceView;
    public final TextView everyDayView;
    public final TextView weekView;
    public final LinearLayout daysLayout;
    /**
     * Day toggles, one TextView per weekday.
     */
    public final TextView monday, tuesday, wednesday, thursday, friday, saturday, sunday;
    /** Every day on the add screen, delete on the edit screen. */
    public final Button everyDayButton;
    public final Button saveButton;
    public final GoogleAd google;
    public final FacebookAd facebook;

    /**
     * Each nested holder searches the whole root rather than a sub-layout, so these ids must be
     * unique across the layout.
     */
    public static final class TitleLayout {
        public final View noRepeatButton;
        public final ImageView titleIcon;
        public final TextView titleText;

        /**
         * Package-private, so only the outer binding builds these.
         */
        TitleLayout(View root) {
            noRepeatButton = root.findViewById(R.id.noRepeatButton);
            titleIcon = root.findViewById(R.id.titleIcon);
            titleText = root.findViewById(R.id.titleText);
        }
    }

    /**
     * Holds the layout's single image view.
     */
    public static final class ImageLayout {
        public final ImageView image;

        ImageLayout(View root) {
            image = root.findViewById(R.id.image);
        }
    }

    /**
     * The Google ad slot: a container for the adaptive ad and a shimmer placeholder text.
     */
    public static final class GoogleAd {
        public final FrameLayout adaptiveContainer;
        public final ShimmerTextView shimmerTextViewMedium;

        GoogleAd(View root) {
            adaptiveContainer = root.findViewById(R.id.adaptiveContainer);
            shimmerTextViewMedium = root.findViewById(R.id.shimmerTextViewMedium);
        }
    }

    /**
     * The Facebook ad slot: a native ad layout and its own shimmer placeholder.
     */
    public static final class FacebookAd {
        public final NativeAdLayout nativeAdLayout;
        public final ShimmerTextView shimmerTextViewNativeBanner;

        FacebookAd(View root) {
            nativeAdLayout = root.findViewById(R.id.nativeAdLayout);
            shimmerTextViewNativeBanner = root.findViewById(R.id.shimmerTextViewNativeBanner);
        }
    }

    /**
     * Every lookup happens here, once, so the fields are fixed for the binding's lifetime.
     */
    private AlarmActivityBinding(View root) {
        rootView = root;
        titleLayout = new TitleLayout(root);
        imageLayout = new ImageLayout(root);
        hourPicker = root.findViewById(R.id.hourPicker);
        minutePicker = root.findViewById(R.id.minutePicker);
        amPmPicker = root.findViewById(R.id.amPmPicker);
        timeWarning = root.findViewById(R.id.timeWarning);
        nameText = root.findViewById(R.id.nameText);
        descriptionEditText = root.findViewById(R.id.descriptionEditText);
        enabledSwitch = root.findViewById(R.id.enabledSwitch);
        onceView = root.findViewById(R.id.onceView);
        everyDayView = root.findViewById(R.id.everyDayView);
        weekView = root.findViewById(R.id.weekView);
        daysLayout = root.findViewById(R.id.daysLayout);
        monday = root.findViewById(R.id.monday);
        tuesday = root.findViewById(R.id.tuesday);
        wednesday = root.findViewById(R.id.wednesday);
        thursday = root.findViewById(R.id.thursday);
        friday = root.findViewById(R.id.friday);
        saturday = root.findViewById(R.id.saturday);
        sunday = root.findViewById(R.id.sunday);
        everyDayButton = root.findViewById(R.id.everyDayButton);
        saveButton = root.findViewById(R.id.saveButton);
        // Both ad holders read from the same root as the other fields.
        google = new GoogleAd(root);
        facebook = new FacebookAd(root);
    }

    public static AlarmActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout_ attributes get no
        // LayoutParams until it is attached somewhere.
        return new AlarmActivityBinding(inflater.inflate(R.layout.activity_alarm, null, false));
    }
}
