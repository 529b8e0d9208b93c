package unnamed;

import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.homepage.fragment.MainMapFragment;

/**
 * Long click handler that holds MainMapFragment.
 */
public final class MainMapLongClickListener implements View.OnLongClickListener {

	final MainMapFragment fragment;

	static {
		ELibrary.getLibrary().i1("MTAwMg==");
	}
	
	public MainMapLongClickListener(MainMapFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final boolean onLongClick(View view) {
		// Returning false leaves the long press unconsumed, so the view may still deliver its
		// normal click.
		return false;
	}

	private void fade() {}

}
