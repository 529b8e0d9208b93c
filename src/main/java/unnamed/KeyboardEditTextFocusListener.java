package unnamed;

import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.utils.KeyboardEditText;

/**
 * Focus listener for a KeyboardEditText. hasFocus gives the new focus state.
 */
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
    }

    private void fade() {
    }
}
