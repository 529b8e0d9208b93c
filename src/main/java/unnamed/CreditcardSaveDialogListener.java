/*
 * ConfirmDialog callbacks for a notice from CreditcardActivity. Every button handler is empty, so
 * dismissing the notice triggers no request or change from this listener.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.CreditcardActivity;

public final class CreditcardSaveDialogListener extends ConfirmDialog {

	final CreditcardActivity activity;

	static {
		ELibrary.getLibrary().i1("ODUw");
	}

	public CreditcardSaveDialogListener(CreditcardActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onButtonClick(int rid) {
		// The reason (orders to pay) is read; the card stays.
	}

	@Override
	public void onLeftButtonClick(int rid) {

	}

	@Override
	public void onRightButtonClick(int rid) {

	}

	private void fade() {
	}
}
