package unnamed;

import android.inputmethodservice.KeyboardView;

import com.edog.ELibrary;

/**
 * Keyboard action listener owned by one SecureKeyboard. KeyboardView reports key codes through
 * onKey and committed text through onText.
 */
final class SecureKeyboardActionListener implements KeyboardView.OnKeyboardActionListener {
    static {
        ELibrary.getLibrary().i1("MTM3");
    }

    final SecureKeyboard manager;

    SecureKeyboardActionListener(SecureKeyboard manager) {
        this.manager = manager;
    }

    @Override
    public final void onKey(int primaryCode, int[] keyCodes) {
    }

    @Override
    public final void onPress(int primaryCode) {
    }

    @Override
    public final void onRelease(int primaryCode) {
    }

    @Override
    public final void onText(CharSequence text) {
    }

    @Override
    public final void swipeDown() {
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
