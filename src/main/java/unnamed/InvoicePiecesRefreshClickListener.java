/*
 * Click handler with the same body as InvoicePiecesFetchClickListener: each click calls
 * onFragmentVisible on the stored fragment and does nothing else.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.invoice.fragment.InvoicePiecesFragment;
import com.lorvalix.singledex.SingleDex;

public class InvoicePiecesRefreshClickListener implements View.OnClickListener {
	final InvoicePiecesFragment fragment;

	public InvoicePiecesRefreshClickListener(InvoicePiecesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	@CheckSingle
	public void onClick(View v) {
		fragment.onFragmentVisible();
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

}
