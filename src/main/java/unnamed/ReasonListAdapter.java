/*
 * Adapter for cancel-order reasons shown as checkboxes, with at most one chosen: selectedIndex
 * holds the chosen row, or -1 for none. Each row's checkbox carries its position as a tag, and a
 * ReasonCheckedListener reads that tag to move the selection, redraw the list and update the
 * cancel page's confirm button.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.ReasonInfo;

import java.util.ArrayList;

public final class ReasonListAdapter extends BaseAdapter {
	static {
		ELibrary.getLibrary().i1("MzM1NA==");
	}

	private void fade() {}

	public ArrayList<ReasonInfo> list;

	private CheckBox checkBox;

	/**
	 * -1 means no reason is chosen; nothing here resets it when list is replaced.
	 */
	public int selectedIndex = -1;

	private Context context;

	private LayoutInflater inflater;

	public ReasonListAdapter(final Context context) {
		this.context = context;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final Object getItem(final int position) {

		return this.getReasonInfo(position);
	}

	@Override
	public final int getCount() {
		// An unset list gives zero rows.
		return list == null ? 0 : list.size();
	}

	public final ReasonInfo getReasonInfo(final int position) {
		// Throws if list is unset or the position is out of range.
		return list.get(position);
	}

	@Override
	public final long getItemId(final int position) {
		return position;
	}

	static final class ReasonViewHolder {
		static {
			ELibrary.getLibrary().i1("MzM1Mw==");
		}

		private void fade() {}

		CheckBox checkBox;

		private ReasonViewHolder() {
		}

	}

	/**
	 * One checkbox per reason; only the chosen one (selectedIndex) is ticked.
	 */
	@Override
	public final View getView(final int position, final View view, final ViewGroup parent) {
		View row = view;
		ReasonViewHolder holder;
		if (row == null) {
			row = inflater.inflate(R.layout.cancelorder_reason_item, parent, false);
			holder = new ReasonViewHolder();
			holder.checkBox = (CheckBox) row.findViewById(R.id.reason_check);
			row.setTag(holder);
		} else {
			holder = (ReasonViewHolder) row.getTag();
		}
		// The old listener is detached first, so that setChecked below, on a recycled row, does
		// not fire it and change selectedIndex for a row it no longer shows.
		holder.checkBox.setOnCheckedChangeListener(null);
		holder.checkBox.setText(getReasonInfo(position).value);
		holder.checkBox.setChecked(position == selectedIndex);
		// This position tag is how the listener knows which reason was toggled.
		holder.checkBox.setTag(R.id.reason_check, position);
		holder.checkBox.setOnCheckedChangeListener(new ReasonCheckedListener(this));
		return row;
	}
}
