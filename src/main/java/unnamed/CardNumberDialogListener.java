package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.CreditcardInputCardNumber;

/**
 * Overrides all three ConfirmDialog button callbacks for one CreditcardInputCardNumber, which is
 * fixed at construction.
 */
public final class CardNumberDialogListener extends ConfirmDialog {

	final CreditcardInputCardNumber owner;

	static {
		ELibrary.getLibrary().i1("ODU4");
	}

	public CardNumberDialogListener(CreditcardInputCardNumber owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onButtonClick(int id) {
		// The reason is read; the number stays to be corrected (onLeftButtonClick).
	}

	/** The number is selected, to be typed again. */
	@Override
	public void onLeftButtonClick(int id) {
		CreditcardInputCardNumber.getCardNumberInput(owner).selectAll();
	}

	@Override
	public void onRightButtonClick(int id) {

	}

	private void fade() {
	}
}
