package app.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Views of bottom_shett_notification, looked up by NotificationSheet.
 */
public final class NotificationBinding {
    public final LinearLayoutCompat root;
    public final TextView settings;

    public NotificationBinding(LinearLayoutCompat root, TextView settings) {
        this.root = root;
        this.settings = settings;
    }
}
