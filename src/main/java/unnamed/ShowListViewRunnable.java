/*
 * When run, shows the home map fragment's location description text and hides its location name
 * layout; ShowMapViewRunnable does the reverse.
 */
package unnamed;

import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.homepage.fragment.MainMapFragment;

public final class ShowListViewRunnable implements Runnable {

	final MainMapFragment fragment;

	static {
		ELibrary.getLibrary().i1("MTAwNw==");
	}
	
	public ShowListViewRunnable(MainMapFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void run() {
        MainMapFragment.getLocationDescText(fragment).setVisibility(View.VISIBLE);
        MainMapFragment.getLocationNameLayout(fragment).setVisibility(View.GONE);
    }

	private void fade() {}

}
