/*
 * A FrameLayout holding a padded arrow image, with slide and rotate animations chosen by the end
 * the pull comes from. An end pull uses the bottom slide animations and background and draws the
 * arrow turned 180 degrees through an image matrix. Any other mode uses the top ones. The layout
 * listens to both slide animations, but its show, hide, arrow and listener methods are empty, and
 * isVisible returns false.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshBase;

@SuppressLint("ViewConstructor")
public final class IndicatorLayout extends FrameLayout implements Animation.AnimationListener {

    private ImageView arrowView;

    private Animation slideInAnimation;
    private Animation slideOutAnimation;

    private final Animation rotateUpAnimation;
    private final Animation rotateDownAnimation;

    static {
        ELibrary.getLibrary().i1("MzQ2MA==");
    }

    public IndicatorLayout(Context context, PullToRefreshBase.Mode pullLabelPosition) {
        super(context);
        arrowView = new ImageView(context);

        Drawable arrowD = getResources().getDrawable(R.drawable.indicator_arrow);
        arrowView.setImageDrawable(arrowD);

        // The same pixel padding from a dimen resource goes on all four sides, so the arrow sits
        // inset within the indicator's background.
        int padding = getResources().getDimensionPixelSize(R.dimen.dd_dimen_8px);
        arrowView.setPadding(padding, padding, padding, padding);
        addView(arrowView);

        int slideInResId;
        int slideOutResId;
        //noinspection IncompleteSwitch
        switch (pullLabelPosition) {
            case PULL_FROM_END:
                slideInResId = R.anim.slide_in_from_bottom;
                slideOutResId = R.anim.slide_out_to_bottom;

                setBackgroundResource(R.drawable.indicator_bg_bottom);

                // With MATRIX scale type the image is drawn at its intrinsic size using the
                // matrix, rather than being fitted to the view.
                arrowView.setScaleType(ImageView.ScaleType.MATRIX);
                Matrix matrix = new Matrix();
                // Rotating about the drawable's intrinsic centre flips it in place. For example, a
                // 48 by 48 arrow turns about (24, 24), so it stays in the same spot upside down.
                matrix.setRotate(180f, arrowD.getIntrinsicWidth() / 2f,
                        arrowD.getIntrinsicHeight() / 2f);
                arrowView.setImageMatrix(matrix);
                break;

            case PULL_FROM_START:
            default:
                slideInResId = R.anim.slide_in_from_top;
                slideOutResId = R.anim.slide_out_to_top;

                setBackgroundResource(R.drawable.indicator_bg_top);
                break;
        }

        // Both slide animations report to this layout, so their start, repeat and end events reach
        // its listener methods.
        slideInAnimation = AnimationUtils.loadAnimation(context, slideInResId);
        slideInAnimation.setAnimationListener(this);

        slideOutAnimation = AnimationUtils.loadAnimation(context, slideOutResId);
        slideOutAnimation.setAnimationListener(this);

        final Interpolator interpolator = new LinearInterpolator();
        // Up goes from 0 to -180 and down goes back from -180 to 0, linear over 150 ms and held at
        // the end, so a flip followed by a reset leaves the arrow where it began.
        rotateUpAnimation = new RotateAnimation(0.0f, -180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateUpAnimation.setInterpolator(interpolator);
        rotateUpAnimation.setDuration(150);
        rotateUpAnimation.setFillAfter(true);

        rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateDownAnimation.setInterpolator(interpolator);
        rotateDownAnimation.setDuration(150);
        rotateDownAnimation.setFillAfter(true);
    }

    public final boolean isVisible() {
        return false;
    }

    public final void hide() {
    }

    public final void show() {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    public final void resetArrow() {
    }

    public final void flipArrow() {
    }

    private void fade() {}
}
