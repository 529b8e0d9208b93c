package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.ucar.custom.CustomManageActivity;

/**
 * Item-click listener that holds its CustomManageActivity strongly for as long as the adapter view
 * keeps it.
 */
public final class CustomItemClickListener implements
		AdapterView.OnItemClickListener {
	final CustomManageActivity activity;

	static {
        ELibrary.getLibrary().i1("MzM3Mw==");
	}

	public CustomItemClickListener(final CustomManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {

	}

	private void fade() {
	}

}
