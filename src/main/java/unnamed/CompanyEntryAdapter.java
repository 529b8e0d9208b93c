/*
 * Holds one CompanyEntry and a layout inflater taken from the given context, with a nested holder
 * type for one row's name text and logo image.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.mode.CompanyEntry;

public final class CompanyEntryAdapter extends BaseAdapter {
	static {
		ELibrary.getLibrary().i1("MzM1Mg==");
	}

	private void fade() {}

	public ImageView logoView;

	private CompanyEntry companyEntry;

	private Context context;

	private LayoutInflater inflater;


	public CompanyEntryAdapter(CompanyEntry companyEntry, Context context) {
		this.companyEntry = companyEntry;
		this.context = context;
		// The inflater is fetched once here through the system service, so the context must be
		// non-null when the adapter is built.
		this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return 0;
	}

	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final long getItemId(int position) {
		// Item ids are simply the row positions.
		return position;
	}

	/**
	 * Per-row holder pairing a name TextView with a logo ImageView.
	 */
	public static final class CompanyViewHolder {
		static {
			ELibrary.getLibrary().i1("MzM1MQ==");
		}

		private void fade() {}

		public TextView nameView;

		public ImageView logoView;
	}


	@Override
	public final View getView(final int position, final View view, final ViewGroup parent) {
		return null;
	}
}
