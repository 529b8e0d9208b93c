package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.ucar.custom.CustomManageActivity;

/**
 * Despite the name this is an item-click listener, not an item-selected one. It holds the activity
 * strongly.
 */
public final class CustomItemSelectListener implements
		AdapterView.OnItemClickListener {
	final CustomManageActivity activity;

	static {
        ELibrary.getLibrary().i1("MzM3NA==");
	}

	public CustomItemSelectListener(final CustomManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {

	}

	private void fade() {
	}

}
