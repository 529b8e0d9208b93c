package unnamed;

import android.widget.CompoundButton;

import com.edog.ELibrary;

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

	@Override
	public final void onCheckedChanged(final CompoundButton view, final boolean isChecked) {}
}
