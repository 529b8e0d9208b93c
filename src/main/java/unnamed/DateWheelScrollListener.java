package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.fragment.DateSpinnerWheelFragment;
import com.ixratia.ucar.third.spinnerwheel.AbstractWheel;

/**
 * Wheel change listener that holds its DateSpinnerWheelFragment strongly while the wheel keeps it
 * registered.
 */
public final class DateWheelScrollListener implements
		WheelChangeListener {
	final DateSpinnerWheelFragment fragment;

	static {
        ELibrary.getLibrary().i1("MzM3OA==");
	}

	public DateWheelScrollListener(final DateSpinnerWheelFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(final AbstractWheel wheel, final int oldValue) {
	}

	private void fade() {
	}

}
