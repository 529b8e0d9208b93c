/*
 * Answers the unbind confirmation for CreditcardActivity. The left button does nothing, and the
 * right one asks the activity's presenter to unbind the card.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.CreditcardActivity;

public final class CreditcardDialogListener extends ConfirmDialog {

	final CreditcardActivity activity;

	static {
		ELibrary.getLibrary().i1("ODQ5");
	}

	public CreditcardDialogListener(CreditcardActivity activity) {
		super();
		this.activity = activity;
	}

	/** 不解绑: the card stays. */
	@Override
	public void onLeftButtonClick(int rid) {
	}

	/** 解绑. */
	@Override
	public void onRightButtonClick(int rid) {
		// The presenter is fetched when the button is clicked, not stored here.
		activity.getPresenter().unbind();
	}

	private void fade() {
	}
}
