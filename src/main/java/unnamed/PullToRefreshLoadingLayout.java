/*
 * Loading layout for a pull-to-refresh view that shows only the header text and places the image
 * 150 pixels from the left. It prepares a FrameAnimator over the animation_loading drawable
 * together with the loading_more string. The drawable id is 0, and setLoadingDrawable and every
 * state callback have empty bodies, so calls from the base class change nothing here.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshBase;

public final class PullToRefreshLoadingLayout extends LoadingLayout {
	
	private FrameAnimator loadingAnimator;// 加载
    private String loadingText;

    static {
        ELibrary.getLibrary().i1("MzQ1Ng==");
    }

    public PullToRefreshLoadingLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection,
                                      TypedArray attrs) {
        super(context, mode, scrollDirection, attrs);
        
        // Of the three text views, only the header stays visible; the sub-header and footer are
        // removed from the layout with GONE.
        headerText.setVisibility(View.VISIBLE);
        subHeaderText.setVisibility(View.GONE);
        footerText.setVisibility(View.GONE);
        
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The 150 left margin is in raw pixels, not dp, so its visual size depends on screen
        // density.
        lp.setMargins(150, 0, 0, 0);
        imageView.setLayoutParams(lp);
        
        Drawable loadingDrawable = getResources().getDrawable(R.anim.animation_loading);
        
        // FrameAnimator copies the animation's frames and durations up front. A drawable that is
        // not an AnimationDrawable becomes a single 40 ms frame.
        loadingAnimator = new FrameAnimator(imageView, loadingDrawable);
        loadingText = getResources().getString(R.string.loading_more);
    }

    @Override
    protected final int getDefaultDrawableResId() {
        return 0;
    }

    @Override
    public final void onLoadingDrawableSet(Drawable imageDrawable) {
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

    @Override
    public final void setLoadingDrawable(Drawable imageDrawable) {
    }

    private void fade() {}
}
