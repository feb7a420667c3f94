/*
 * Receives the result of an activity launched to get an image, stores the image's URI in the
 * activity's imageUri field and shows it in the image view through Glide. A result carrying a data
 * URI is used directly. An OK result without one falls back to the file named by imageFileName in
 * the app's external files directory, exposed through the package's FileProvider authority.
 */
package app.alarm.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.FileProvider;

import com.lorvirio.clock.app.activities.AddAlarmActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

public final class AddAlarmImagePickedListener implements ActivityResultCallback<ActivityResult> {

    public final AddAlarmActivity activity;

    @Override
    public final void onActivityResult(ActivityResult result) {
        AddAlarmActivity addAlarmActivity = this.activity;
        // Only RESULT_OK is handled; any other result leaves imageUri and the shown image
        // unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            Uri data = intent != null ? intent.getData() : null;
            // imageUri is overwritten before the null check, so it is briefly null when the result
            // carried no data.
            addAlarmActivity.imageUri = data;
            if (data != null) {
                Glide.with(addAlarmActivity).load(addAlarmActivity.imageUri).into(addAlarmActivity.binding.imageLayout.image);
                return;
            }
            // No returned data: the picture was written to the camera output file.
            File file = new File(addAlarmActivity.getExternalFilesDir(null), addAlarmActivity.imageFileName);
            // The authority is the package name plus ".provider". It has to match a FileProvider
            // declared for the app, or getUriForFile throws.
            addAlarmActivity.imageUri = FileProvider.getUriForFile(addAlarmActivity, addAlarmActivity.getPackageName() + ".provider", file);
            Glide.with(addAlarmActivity).load(addAlarmActivity.imageUri).into(addAlarmActivity.binding.imageLayout.image);
        }
    }

    public AddAlarmImagePickedListener(AddAlarmActivity alarmActivity) {
        this.activity = alarmActivity;
    }
}
