package widget;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * A password field and the toggle that shows or masks it; the toggle is activated while the text is
 * shown in plain form.
 */
public final class PasswordFieldHolder {
    public final EditText editText;
    public final View toggle;

    public PasswordFieldHolder(EditText editText, View toggle) {
        this.editText = editText;
        this.toggle = toggle;
    }

    public void refreshToggle() {
        toggle.setActivated(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
