/*
 * Listens to the roll animation of one AutoRollTextView. When an animation ends it calls
 * AutoRollTextView.rolled with that view; start and repeat events do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.widget.AutoRollTextView;

public final class AutoRollAnimationListener implements Animation.AnimationListener {
    /**
     * The view this listener finishes rolls for, set once in the constructor and never changed.
     */
    final AutoRollTextView textView;

    static {
        ELibrary.getLibrary().i1("OTQ4");
    }

    private void fade() {
    }

    public AutoRollAnimationListener(AutoRollTextView textView) {
        super();
        this.textView = textView;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The first line has rolled out: the texts move on and the next roll waits.
        AutoRollTextView.rolled(textView);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
