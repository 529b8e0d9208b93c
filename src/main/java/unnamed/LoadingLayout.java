package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshBase;

/**
 * Header or footer of a pull-to-refresh list: an image (arrow or loading frames) on the left of a
 * header text, a sub-header text and a footer text. Subclasses choose which of them show and
 * what the image does in each state of the pull.
 */
public abstract class LoadingLayout extends FrameLayout {

    /** Used by the subclasses' rotate animations. */
    protected static final Interpolator interpolator = new LinearInterpolator();

    protected final ImageView imageView;
    protected final TextView headerText;
    protected final TextView subHeaderText;
    protected final TextView footerText;

    public LoadingLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection,
            TypedArray attrs) {
        super(context);
        RelativeLayout inner = new RelativeLayout(context);
        imageView = new ImageView(context);
        inner.addView(imageView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        headerText = new TextView(context);
        subHeaderText = new TextView(context);
        footerText = new TextView(context);
        texts.addView(headerText);
        texts.addView(subHeaderText);
        texts.addView(footerText);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        inner.addView(texts, textParams);
        addView(inner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        setLoadingDrawable(getDefaultDrawableResId() == 0 ? null : getResources().getDrawable(getDefaultDrawableResId()));
    }

    /** The image shown while nothing else is set; 0 for none. */
    protected abstract int getDefaultDrawableResId();

    protected abstract void onLoadingDrawableSet(Drawable imageDrawable);

    protected abstract void onPullToRefresh();

    protected abstract void onRefreshing();

    protected abstract void onReleaseToRefresh();

    protected abstract void onReset();

    public void setLoadingDrawable(Drawable imageDrawable) {
        imageView.setImageDrawable(imageDrawable);
        onLoadingDrawableSet(imageDrawable);
    }
}
