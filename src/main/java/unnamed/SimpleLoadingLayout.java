/*
 * Loading layout for a pull-to-refresh view that shows no text, only the image, stretched across
 * the full width and centred vertically. The drawable id is 0 and every state callback has an
 * empty body, so pulling, releasing, refreshing and resetting change nothing from this class.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshBase;

public final class SimpleLoadingLayout extends LoadingLayout {

	private FrameAnimator loadingAnimator;// 加载
	private FrameAnimator refreshAnimator;
	private FrameAnimator pullAnimator;

	static {
		ELibrary.getLibrary().i1("MzQ1Nw==");
	}
	
	public SimpleLoadingLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
		super(context, mode, scrollDirection, attrs);
		headerText.setVisibility(View.GONE);
		subHeaderText.setVisibility(View.GONE);
		footerText.setVisibility(View.GONE);
		
		// MATCH_PARENT width with CENTER_VERTICAL makes the image fill the row's width and sit at
		// mid-height whatever the layout's height.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_VERTICAL);
		imageView.setLayoutParams(lp);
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

	private void fade() {}
}
