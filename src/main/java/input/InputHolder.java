package input;

import android.view.View;
import android.widget.EditText;

/**
 * A text field and its clear button; the button shows only while there is text to clear.
 */
public final class InputHolder {
    public final EditText editText;
    public final View clearButton;

    public InputHolder(EditText editText, View clearButton) {
        this.editText = editText;
        this.clearButton = clearButton;
    }

    public void reset() {
        clearButton.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
