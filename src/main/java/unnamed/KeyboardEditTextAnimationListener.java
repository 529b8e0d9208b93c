package unnamed;

import android.view.animation.Animation;
import android.widget.ScrollView;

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
        // The field is brought into sight when the keyboard has come up (onAnimationEnd).
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The keyboard is up: the form scrolls so that the field stays above it.
        ScrollView scrollView = KeyboardEditText.getScrollView(editText);
        if (scrollView != null) {
            scrollView.smoothScrollTo(0, editText.getTop());
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // The keyboard's animation runs once.
    }

    private void fade() {
    }
}
