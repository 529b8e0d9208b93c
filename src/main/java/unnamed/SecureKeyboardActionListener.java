/*
 * Turns key events from the secure KeyboardView into edits of the SecureKeyboard's current field,
 * reading that field from the manager on every event. Done, cancel and a swipe down hide the
 * keyboard.
 */
package unnamed;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.widget.EditText;

import com.edog.ELibrary;

final class SecureKeyboardActionListener implements KeyboardView.OnKeyboardActionListener {
    static {
        ELibrary.getLibrary().i1("MTM3");
    }

    final SecureKeyboard manager;

    SecureKeyboardActionListener(SecureKeyboard manager) {
        this.manager = manager;
    }

    @Override
    /**
     * A key types its character at the cursor; the delete key takes away the one before it (or
     * the selection), the done and cancel keys put the keyboard away.
     */
    public final void onKey(int primaryCode, int[] keyCodes) {
        EditText field = manager.editText;
        if (field == null) {
            return;
        }
        Editable text = field.getText();
        // Selection ends are clamped to 0, because getSelectionStart returns -1 when the field has
        // no selection.
        int start = Math.max(0, field.getSelectionStart());
        int end = Math.max(0, field.getSelectionEnd());
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            // A selection is deleted whole, whichever end came first. With only a cursor at 3 in
            // "1234", delete removes "3" and leaves "124".
            if (end != start) {
                text.delete(Math.min(start, end), Math.max(start, end));
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
        } else if (primaryCode == Keyboard.KEYCODE_DONE || primaryCode == Keyboard.KEYCODE_CANCEL) {
            manager.hide();
        } else if (primaryCode > 0) {
            // A positive code is typed as that single char and replaces any selection; for
            // example, code 55 puts "7" at the cursor.
            text.replace(Math.min(start, end), Math.max(start, end), String.valueOf((char) primaryCode));
        }
    }

    @Override
    public final void onPress(int primaryCode) {
    }

    @Override
    public final void onRelease(int primaryCode) {
    }

    @Override
    public final void onText(CharSequence text) {
        EditText field = manager.editText;
        if (field != null && text != null) {
            int start = Math.max(0, field.getSelectionStart());
            int end = Math.max(0, field.getSelectionEnd());
            // A key's output text replaces the selection the same way a single char does.
            field.getText().replace(Math.min(start, end), Math.max(start, end), text);
        }
    }

    @Override
    public final void swipeDown() {
        // A swipe down puts the keyboard away.
        manager.hide();
    }

    @Override
    public final void swipeLeft() {
    }

    @Override
    public final void swipeRight() {
    }

    @Override
    public final void swipeUp() {
    }

    private void fade() {
    }
}
