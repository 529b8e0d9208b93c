/*
 * Cancel button of the date-and-time wheel picker: it calls onFragmentVisible without reading
 * either wheel, so no date is reported.
 */
package unnamed;

import android.view.View;

import com.ixratia.ucar.fragment.DateSpinnerWheelFragment;
import com.lorvalix.singledex.SingleDex;

public class DateSpinnerCancelListener implements android.view.View.OnClickListener {

	final DateSpinnerWheelFragment fragment;

	public DateSpinnerCancelListener(DateSpinnerWheelFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.onFragmentVisible();
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
