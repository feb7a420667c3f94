package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Views of bottom_shett_choose_icon, looked up by ChooseIconSheet.
 */
public final class ChooseIconBinding {
    public final LinearLayoutCompat root;
    public final AppCompatTextView openCamera;
    public final AppCompatTextView openGallery;

    public ChooseIconBinding(LinearLayoutCompat root, AppCompatTextView openCamera, AppCompatTextView openGallery) {
        this.root = root;
        this.openCamera = openCamera;
        this.openGallery = openGallery;
    }
}
