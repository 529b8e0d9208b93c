package unnamed;

import com.ixratia.ucar.fragment.DateWheelWidget;
import com.ixratia.ucar.third.spinnerwheel.AbstractWheel;

/**
 * The date wheel of a DateWheelWidget moved: its time wheel is filled with the new day's times.
 */
public final class DateWheelChangeListener implements OnWheelChangedListener {

	final DateWheelWidget widget;

	public DateWheelChangeListener(DateWheelWidget widget) {
		this.widget = widget;
	}

	@Override
	public final void onChanged(AbstractWheel wheel, int newValue) {
		DateWheelWidget.refresh(widget);
	}
}
