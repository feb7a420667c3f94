package app.callbacks;

/**
 * Host of NotificationSheet: told when the user asks for the notification settings.
 */
public interface DismissListener {
    void onDismiss();
}
