package unnamed;

import com.ixratia.ucar.fragment.DateWheelWidget;

/**
 * The time wheel of a DateWheelWidget came to rest: the row it rests on is drawn as the selected
 * one.
 */
public final class DateWheelScrollListener2 implements OnWheelIdleListener {

	final DateWheelWidget widget;

	public DateWheelScrollListener2(DateWheelWidget widget) {
		this.widget = widget;
	}

	@Override
	public final void onIdle() {
		DateWheelWidget.getTimeAdapter(widget).selectedIndex = DateWheelWidget.getTimeWheel(widget).getCurrentItem();
		DateWheelWidget.getTimeWheel(widget).invalidateItemsLayout(true);
	}
}
