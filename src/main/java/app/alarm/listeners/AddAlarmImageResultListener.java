/*
 * Loads the picture taken for a new alarm into the add-alarm screen's image view with Glide, using
 * the activity's imageUri once the picture result arrives.
 */
package app.alarm.listeners;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.lorvirio.clock.app.activities.AddAlarmActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import databinding.AlarmActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AddAlarmImageResultListener implements ActivityResultCallback<Boolean> {
    public final AddAlarmActivity activity;

    public AddAlarmImageResultListener(AddAlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Boolean pictureTaken) {
        // False leaves the image view as it is.
        AddAlarmActivity addAlarmActivity = this.activity;
        Intrinsics.checkNotNullParameter(addAlarmActivity, "this$0");
        // Unboxing pictureTaken throws NullPointerException if the result is null.
        if (pictureTaken) {
            RequestManager requestManager = Glide.with(addAlarmActivity);
            // imageUri is read from the activity when the result arrives, not when the listener is
            // built.
            Uri uri = addAlarmActivity.imageUri;
            RequestBuilder requestBuilder = requestManager.load(uri);
            AlarmActivityBinding alarmActivityBinding = addAlarmActivity.binding;
            // Without an initialized binding, throwUninitializedPropertyAccessException throws and
            // no image is loaded, so the throw null after it is never reached.
            if (alarmActivityBinding != null) {
                requestBuilder.into(alarmActivityBinding.imageLayout.image);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
