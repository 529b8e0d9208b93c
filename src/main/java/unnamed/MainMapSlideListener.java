package unnamed;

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

	@Override
	public final void o(float offset) {
		
		
	}

	@Override
	public final void cZ() {
		
		
	}

	@Override
	public final void cY() {
		
	}

	private void fade() {}

}
