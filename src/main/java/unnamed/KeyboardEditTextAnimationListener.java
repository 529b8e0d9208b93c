package unnamed;

import android.view.animation.Animation;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.utils.KeyboardEditText;

/**
 * Animation listener for a KeyboardEditText. Per Animation.AnimationListener, start fires once,
 * repeat on each repeat, and end after the last run.
 */
public final class KeyboardEditTextAnimationListener implements Animation.AnimationListener {
    static {
        ELibrary.getLibrary().i1("MTM1");
    }

    final KeyboardEditText editText;

    public KeyboardEditTextAnimationListener(KeyboardEditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    private void fade() {
    }
}
