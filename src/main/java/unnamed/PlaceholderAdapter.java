package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.MallActivity;

/**
 * Adapter bound to MallActivity; it always reports zero rows.
 */
public final class PlaceholderAdapter extends BaseAdapter {

	final MallActivity activity;
	final int size;

	static {
		ELibrary.getLibrary().i1("OTg1");
	}
	
	public PlaceholderAdapter(MallActivity activity, int size) {
		super();
		this.activity = activity;
		this.size = size;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final int getCount() {
		// With a count of zero the list never asks for rows, so the null views and items are never
		// used.
		return 0;
	}

	private void fade() {}

}
