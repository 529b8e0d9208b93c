package unnamed;

import android.view.View;

import com.edog.ELibrary;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.lorvalix.homepage.fragment.MainMapFragment;

/**
 * Sliding panel listener for MainMapFragment: receives the slide offset and the two panel state
 * callbacks.
 */
public final class MainMapSlideListener implements SlidingUpPanelLayout.b {

	final MainMapFragment fragment;

	static {
		ELibrary.getLibrary().i1("MTAwNA==");
	}
	
	public MainMapSlideListener(MainMapFragment fragment) {
		super();
		this.fragment = fragment;
	}

	/**
	 * As the service panel slides, the map above it moves up with it once the panel is taller
	 * than its collapsed rows.
	 */
	@Override
	public final void o(float offset) {
		View panel = fragment.slidingLayout.getChildAt(1);
		if (panel != null) {
			fragment.getAmapLocationPresenter().adjustPanelOffset(fragment.slidingLayout.getHeight() - panel.getTop());
		}
	}

	/**
	 * The panel is up: the cover at its foot goes.
	 */
	@Override
	public final void cZ() {
		fragment.hidePanelBottomCover();
	}

	/**
	 * The panel is down again: the cover at its foot is back.
	 */
	@Override
	public final void cY() {
		if (fragment.panelBottomCover != null) {
			fragment.panelBottomCover.setVisibility(View.VISIBLE);
		}
	}

	private void fade() {}

}
