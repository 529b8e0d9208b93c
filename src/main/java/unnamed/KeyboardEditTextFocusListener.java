/*
 * Ties focus on a KeyboardEditText to the secure keyboard. Gaining focus shows the keyboard
 * returned by the field's helper. Losing focus hides the stored keyboard only if that keyboard is
 * still bound to this field.
 */
package unnamed;

import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.utils.KeyboardEditText;

public final class KeyboardEditTextFocusListener implements View.OnFocusChangeListener {
    static {
        ELibrary.getLibrary().i1("MTM0");
    }

    final KeyboardEditText editText;

    public KeyboardEditTextFocusListener(KeyboardEditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // The field that takes the focus types with the keyboard; the one losing it lets go of it.
        if (hasFocus) {
            SecureKeyboard keyboard = KeyboardEditText.getHelper(editText);
            if (keyboard != null) {
                keyboard.show();
            }
        } else if (KeyboardEditText.getStoredHelper(editText) != null
                && KeyboardEditText.getStoredHelper(editText).editText == editText) {
            // The editText check stops a field that is losing focus from hiding the keyboard after
            // another field has already taken it over.
            KeyboardEditText.getStoredHelper(editText).hide();
        }
    }

    private void fade() {
    }
}
