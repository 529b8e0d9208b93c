package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.fragment.DateSpinnerWheelFragment;
import com.ixratia.ucar.third.spinnerwheel.AbstractWheel;

/**
 * Wheel change listener that holds its DateSpinnerWheelFragment strongly while the wheel keeps it
 * registered.
 */
public final class DateWheelScrollListener implements
		OnWheelChangedListener {
	final DateSpinnerWheelFragment fragment;

	static {
        ELibrary.getLibrary().i1("MzM3OA==");
	}

	public DateWheelScrollListener(final DateSpinnerWheelFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(final AbstractWheel wheel, final int oldValue) {
		// The wheel reports its new current item: the day whose times the time wheel now offers.
		DateSpinnerWheelFragment.onDateChanged(fragment, oldValue);
	}

	private void fade() {
	}

}
