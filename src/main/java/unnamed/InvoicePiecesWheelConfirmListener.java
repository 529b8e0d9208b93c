/*
 * Click handler that first calls onFragmentVisible on the fragment. Then, when getPresenter
 * returns non-null, it passes the piece number at the wheel's current index to onResult on the
 * presenter from getPresenterCopy. That index is used directly on the piece-number list.
 */
package unnamed;

import android.view.View;

import com.ixratia.ucar.third.spinnerwheel.AbstractWheel;
import com.lorvalix.biz.mine.invoice.fragment.InvoicePiecesFragment;
import com.lorvalix.singledex.SingleDex;

public class InvoicePiecesWheelConfirmListener implements View.OnClickListener {
	final InvoicePiecesFragment fragment;
	final AbstractWheel wheelView;

	public InvoicePiecesWheelConfirmListener(InvoicePiecesFragment fragment, AbstractWheel wheelView) {
		this.fragment = fragment;
		this.wheelView = wheelView;
	}

	@Override
	@CheckSingle
	public void onClick(View v) {
		fragment.onFragmentVisible();
		if (InvoicePiecesFragment.getPresenter(fragment) != null) {
			InvoicePiecesFragment.getPresenterCopy(fragment).onResult(InvoicePiecesFragment.getPieceNumbers(fragment).get(wheelView.getCurrentItem()));
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
