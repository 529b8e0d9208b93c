package unnamed;

import android.content.Intent;
import android.view.View;

import com.edog.ELibrary;
import com.ixratia.ucar.testdebug.DebugSetActivity;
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

	/**
	 * A long press on the home map's title opens the developer settings (service host,
	 * environment, logs), and is taken.
	 */
	@Override
	public final boolean onLongClick(View view) {
		if (fragment.getActivity() == null) {
			return false;
		}
		fragment.startActivity(new Intent(fragment.getActivity(), DebugSetActivity.class));
		return true;
	}

	private void fade() {}

}
