/*
 * Animation callbacks for the second line of an AutoRollTextView rolling in; none of the three
 * callbacks acts, so attaching it leaves the animation's course unchanged.
 */
package unnamed;

import android.view.animation.Animation;

import com.lorvalix.biz.mine.wallet.widget.AutoRollTextView;

/**
 * 第二行文字滚入的动画回调
 */
public final class SecondTextAnimationListener implements Animation.AnimationListener {
    final AutoRollTextView textView;

    public SecondTextAnimationListener(AutoRollTextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The second line is in; AutoRollAnimationListener moves the texts on.
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
