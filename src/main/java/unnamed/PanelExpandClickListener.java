package unnamed;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Tap on the home map's panel handle: the service panel slides up to its full height, or back
 * down when it is up already. A panel that may not slide (lz false) stays.
 */
public final class PanelExpandClickListener implements View.OnClickListener {
	final SlidingUpPanelLayout slidingLayout;

	public PanelExpandClickListener(SlidingUpPanelLayout slidingLayout) {
		this.slidingLayout = slidingLayout;
	}

	@Override
	public final void onClick(View view) {
		if (!slidingLayout.lz) {
			return;
		}
		if (slidingLayout.isPanelExpanded()) {
			slidingLayout.collapsePanel();
		} else {
			slidingLayout.expandPanel();
		}
	}
}
