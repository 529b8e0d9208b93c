/*
 * Forwards an item click on the home map fragment's list to the fragment's city presenter, which
 * selects the icon at the clicked position; the row view and id are unused.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.lorvalix.homepage.fragment.MainMapFragment;

public final class MainMapItemClickListener implements AdapterView.OnItemClickListener {

	final MainMapFragment fragment;

	static {
		ELibrary.getLibrary().i1("MTAwMw==");
	}
	
	public MainMapItemClickListener(MainMapFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		fragment.getCityPresenter().selectIcon(position);
	}

	private void fade() {}

}
