/*
 * Click handler whose only action is to call onFragmentVisible on the fragment it was built with;
 * it keeps no other state.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.invoice.fragment.InvoicePiecesFragment;
import com.lorvalix.singledex.SingleDex;

public class InvoicePiecesFetchClickListener implements View.OnClickListener {
	final InvoicePiecesFragment fragment;

	public InvoicePiecesFetchClickListener(InvoicePiecesFragment fragment) {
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
