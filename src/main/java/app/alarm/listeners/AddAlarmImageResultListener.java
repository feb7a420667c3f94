package app.alarm.listeners;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.lorvirio.clock.app.activities.AddAlarmActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import databinding.AlarmActivityBinding;

/**
 * Receives a Boolean result and, when it is true, loads the activity's imageUri into the image
 * view with Glide.
 */
public final class AddAlarmImageResultListener implements ActivityResultCallback<Object> {
    public final AddAlarmActivity activity;

    public AddAlarmImageResultListener(AddAlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result must be a Boolean, or this throws ClassCastException. False leaves the image
        // view as it is.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = AddAlarmActivity.CLASS_INIT;
        AddAlarmActivity addAlarmActivity = this.activity;
        z6.e_2.e(addAlarmActivity, "this$0");
        if (booleanValue) {
            RequestManager requestManager = Glide.c(addAlarmActivity).c(addAlarmActivity);
            Uri uri = addAlarmActivity.imageUri;
            requestManager.getClass();
            RequestBuilder requestBuilder = (RequestBuilder) new RequestBuilder<>(requestManager.g, requestManager, Drawable.class, requestManager.h).y(uri).b();
            AlarmActivityBinding alarmActivityBinding = addAlarmActivity.binding;
            if (alarmActivityBinding != null) {
                requestBuilder.w(alarmActivityBinding.imageLayout.imageView);
            } else {
                // The binding must be set before a result arrives; otherwise this branch throws.
                z6.e_2.g("binding");
                throw null;
            }
        }
    }
}
