/*
 * Click listener that calls onFragmentVisible on the picker fragment for any click; it reads no
 * wheel and reports no date.
 */
package unnamed;

import android.view.View;

import com.ixratia.ucar.fragment.DateSpinnerWheelFragment;
import com.lorvalix.singledex.SingleDex;

public class DateSpinnerClickListener implements android.view.View.OnClickListener {

	final DateSpinnerWheelFragment fragment;

	public DateSpinnerClickListener(DateSpinnerWheelFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		this.fragment.onFragmentVisible();
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
