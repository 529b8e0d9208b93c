/*
 * Click listener that forwards every click to onFragmentVisible of the fragment given at
 * construction; the clicked view itself is ignored.
 */
package unnamed;

import android.view.View;

import com.ixratia.ucar.fragment.CreditCardDepictFragment;
import com.lorvalix.singledex.SingleDex;

public class CreditCardDepictClickListener implements android.view.View.OnClickListener {

	final CreditCardDepictFragment fragment;
	
	public CreditCardDepictClickListener(CreditCardDepictFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View arg0) {
		this.fragment.onFragmentVisible();
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

}
