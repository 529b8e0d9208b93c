/*
 * Builds two 150 ms arrow-flip rotations in the constructor: one turns from 0 to a half turn and
 * the other turns back. Both pivot on the view's centre and hold their end angle. The drawable id
 * is 0 and every state callback has an empty body, so neither rotation is started from this class.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshBase;

@SuppressLint("ViewConstructor")
public final class FlipLoadingLayout extends LoadingLayout {
	// 旋转动画
    private final Animation rotateUpAnimation;
    private final Animation rotateDownAnimation;

    static {
        ELibrary.getLibrary().i1("MzQ1OQ==");
    }

    public FlipLoadingLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
        super(context, mode, scrollDirection, attrs);

        
        // A start pull turns by -180 degrees and any other mode by +180, so the two directions
        // flip the arrow opposite ways.
        int rotateAngle = mode == PullToRefreshBase.Mode.PULL_FROM_START ? -180 : 180;

        rotateUpAnimation = new RotateAnimation(0, rotateAngle, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // interpolator is not declared in this class and comes from LoadingLayout.
        rotateUpAnimation.setInterpolator(interpolator);
        rotateUpAnimation.setDuration(150);
        // Fill-after keeps the arrow at its final angle when the animation ends instead of
        // snapping back to the start angle.
        rotateUpAnimation.setFillAfter(true);

        rotateDownAnimation = new RotateAnimation(rotateAngle, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateDownAnimation.setInterpolator(interpolator);
        rotateDownAnimation.setDuration(150);
        rotateDownAnimation.setFillAfter(true);
    }

    @Override
    protected final int getDefaultDrawableResId() {
        return 0;
    }

    @Override
    protected final void onLoadingDrawableSet(Drawable imageDrawable) {
    }

    @Override
    protected final void onPullToRefresh() {
    }

    @Override
    protected final void onRefreshing() {
    }

    @Override
    protected final void onReleaseToRefresh() {
    }

    @Override
    protected final void onReset() {
    }

    private void fade() {}
}
