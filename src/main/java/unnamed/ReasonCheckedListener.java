package unnamed;

import android.widget.CompoundButton;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.CanelOrderActivity;

/**
 * Checkbox change listener holding the reason adapter, whose public selection state it can reach.
 */
final class ReasonCheckedListener implements CompoundButton.OnCheckedChangeListener {
	static {
		ELibrary.getLibrary().i1("MzM1NQ==");
	}

	private void fade() {}

	final ReasonListAdapter adapter;

	ReasonCheckedListener(final ReasonListAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * Ticking a reason chooses it in place of the one before; unticking it leaves none chosen.
	 * The page's confirm button follows.
	 */
	@Override
	public final void onCheckedChanged(final CompoundButton view, final boolean isChecked) {
		int position = (Integer) view.getTag(R.id.reason_check);
		if (isChecked) {
			adapter.selectedIndex = position;
		} else if (adapter.selectedIndex == position) {
			adapter.selectedIndex = -1;
		}
		adapter.notifyDataSetChanged();
		((CanelOrderActivity) view.getContext()).updateConfirmState(adapter.selectedIndex);
	}
}
