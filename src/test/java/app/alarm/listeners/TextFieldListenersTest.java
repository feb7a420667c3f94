/*
 * Tests the text-field roles of three click listeners, each built with mode 1 and a holder class:
 * closing a screen, toggling password masking, and clearing a field. A set-up Activity supplies
 * the context for the views.
 */
package app.alarm.listeners;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import input.InputHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import widget.PasswordFieldHolder;
import widget.ScreenController;

@RunWith(RobolectricTestRunner.class)
public class TextFieldListenersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final EditText edit = new EditText(activity);
    private final View button = new View(activity);

    @Test
    public void closeFinishesTheActivity() {
        // The close branch is passed a null view, so it must not read the clicked view.
        new ActivityCloseClickListener(1, new ScreenController(activity)).onClick(null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void passwordToggleFlipsMaskKeepsCursorAndActivatesWhilePlain() {
        edit.setText("secret");
        // With the cursor placed at 3, the loop can check that toggling keeps it there.
        edit.setSelection(3);
        View.OnClickListener toggle = new MainEventOrPasswordClickListener(1, new PasswordFieldHolder(edit, button));
        // The first click unmasks the text and activates the toggle; the second masks it again and
        // deactivates the toggle.
        for (boolean plain : new boolean[] {false, true}) {
            toggle.onClick(button);
            assertEquals(!plain, edit.getTransformationMethod() instanceof PasswordTransformationMethod);
            assertEquals(plain, button.isActivated());
            assertEquals(3, edit.getSelectionEnd());
        }
    }

    @Test
    public void clearEmptiesTextAndHidesButton() {
        edit.setText("abc");
        // After the click the text is empty and the button is GONE, which is InputHolder's
        // visibility rule for empty text.
        new DismissOrClearClickListener(1, new InputHolder(edit, button)).onClick(button);
        assertEquals("", edit.getText().toString());
        assertEquals(View.GONE, button.getVisibility());
    }
}
