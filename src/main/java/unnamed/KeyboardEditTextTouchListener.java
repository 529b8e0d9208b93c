package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.utils.KeyboardEditText;

/**
 * Touch listener for a KeyboardEditText.
 */
public final class KeyboardEditTextTouchListener implements View.OnTouchListener {
    static {
        ELibrary.getLibrary().i1("MTMz");
    }

    final KeyboardEditText editText;

    public KeyboardEditTextTouchListener(KeyboardEditText editText) {
        this.editText = editText;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // A tap on the field brings up its secure keyboard. Returning false leaves the touch
        // unconsumed, so the EditText still takes the focus and the cursor.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            SecureKeyboard keyboard = KeyboardEditText.getHelper(editText);
            if (keyboard != null) {
                keyboard.show();
            }
        }
        return false;
    }

    private void fade() {
    }
}
