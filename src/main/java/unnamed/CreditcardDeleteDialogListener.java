/*
 * ConfirmDialog callbacks for a notice shown by CreditcardActivity. All three button handlers are
 * empty, so no answer changes any state through this listener.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.CreditcardActivity;

public final class CreditcardDeleteDialogListener extends ConfirmDialog {

	final CreditcardActivity activity;

	static {
		ELibrary.getLibrary().i1("ODUx");
	}

	public CreditcardDeleteDialogListener(CreditcardActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onButtonClick(int rid) {
		// The unbinding is read; the page shows the binding again.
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
