package app.callbacks;

/**
 * Host of ChooseIconSheet: told which source the user picked for the alarm's image.
 */
public interface ActionListener {
    void onCameraClick();

    void onGalleryClick();
}
