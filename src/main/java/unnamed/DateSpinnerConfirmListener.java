/*
 * Confirm button of the date-and-time wheel picker: it takes the day from the adapter given at
 * construction and the time from the fragment's current time adapter. It merges the two with
 * mergeDateTime, reports the result through notifyDateSelected and only then calls
 * onFragmentVisible.
 */
package unnamed;

import android.view.View;

import com.ixratia.ucar.fragment.DateSpinnerWheelFragment;
import com.lorvalix.singledex.SingleDex;

import java.util.Date;

public class DateSpinnerConfirmListener implements android.view.View.OnClickListener {

	final DateSpinnerWheelFragment fragment;

	final DateSpinnerWheelFragment.DateWheelAdapter dateSets;
	
	public DateSpinnerConfirmListener(DateSpinnerWheelFragment fragment, DateSpinnerWheelFragment.DateWheelAdapter dateSets) {
		this.fragment = fragment;
		this.dateSets = dateSets;
	}
	
	@Override
	public void onClick(View v) {

		DateSpinnerWheelFragment.DateWheelAdapter dateWheelAdapter = dateSets;
		int dateId = DateSpinnerWheelFragment.getDateWheel(fragment).getCurrentItem();
		// A wheel position with no stored value falls back to the current moment; for example,
		// item 5 missing from dateValues yields new Date().
		Date date = dateWheelAdapter.dateValues.indexOfKey(dateId) >= 0?
				dateWheelAdapter.dateValues.get(dateId) : new Date();
				
		DateSpinnerWheelFragment.TimeWheelAdapter timeWheelAdapter = DateSpinnerWheelFragment.getTimeAdapter(fragment);
		int timeId = DateSpinnerWheelFragment.getTimeWheel(fragment).getCurrentItem();
		Date time = timeWheelAdapter.timeValues.indexOfKey(timeId) >= 0?
				timeWheelAdapter.timeValues.get(timeId) : new Date();
		
		DateSpinnerWheelFragment.notifyDateSelected(fragment, DateSpinnerWheelFragment.mergeDateTime(fragment, date, time));
		
		fragment.onFragmentVisible();
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
