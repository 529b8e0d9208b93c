package unnamed;

import com.edog.ELibrary;

/**
 * Dialog listener for the one-time type-3 tip that ApiCallbackHelper.onTips creates.
 */
final class TipDialogListener extends ConfirmDialog {

	final ApiCallbackHelper helper;

	static {
		ELibrary.getLibrary().i1("MTk4");
	}

	TipDialogListener(ApiCallbackHelper helper) {
		super();
		this.helper = helper;
	}

	/**
	 * Closed either way: a later not-supported reply may show its tip again.
	 */
	@Override
	public final void onLeftButtonClick(int lastID) {
		ApiCallbackHelper.access$3000();
	}

	@Override
	public final void setOnCancleClick() {
		ApiCallbackHelper.access$3000();
	}

	private void fade() {
	}
}
