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

	@Override
	public final void onLeftButtonClick(int lastID) {
	}

	@Override
	public final void setOnCancleClick() {
	}

	private void fade() {
	}
}
