/*
 * The reverse of ShowListViewRunnable: when run, it shows the home map fragment's location name
 * layout and hides the location description text.
 */
package unnamed;

import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.homepage.fragment.MainMapFragment;

public final class ShowMapViewRunnable implements Runnable {

	final MainMapFragment fragment;

	static {
		ELibrary.getLibrary().i1("MTAwNg==");
	}
	
	public ShowMapViewRunnable(MainMapFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		MainMapFragment.getLocationNameLayout(fragment).setVisibility(View.VISIBLE);
        MainMapFragment.getLocationDescText(fragment).setVisibility(View.GONE);
	}

	private void fade() {}

}
