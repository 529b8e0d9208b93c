/*
 * Repaints VerifyCodeAndPayFragment's confirm button whenever the agreement box is ticked or
 * cleared. It uses the same check as the code field's text watcher.
 */
package unnamed;

import android.widget.CompoundButton;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.fragment.VerifyCodeAndPayFragment;

public final class VerifyCodeCheckListener implements CompoundButton.OnCheckedChangeListener {
    static {
        ELibrary.getLibrary().i1("MTMy");
    }

    final VerifyCodeAndPayFragment fragment;
    public VerifyCodeCheckListener(VerifyCodeAndPayFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onCheckedChanged(CompoundButton btn, boolean isChecked) {
        // isChecked is not used, because paintConfirm reads the fragment's state itself.
        VerifyCodeTextWatcher.paintConfirm(fragment);
    }

    private void fade() {
    }
}
