package unnamed;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.PartyCarActivity;

/**
 * Confirm dialog for PartyCarActivity that keeps the message it was created with.
 */
public final class PartyCarConfirmDialogListener extends ConfirmDialog {

	final String message;
	final PartyCarActivity activity;

	static {
		ELibrary.getLibrary().i1("OTky");
	}
	
	public PartyCarConfirmDialogListener(PartyCarActivity activity, String message) {
		super();
		this.activity = activity;
		this.message = message;
	}

	/**
	 * The dialog has one button; a right button does nothing.
	 */
	@Override
	public final void onRightButtonClick(int viewId) {
	}

	/**
	 * "Go at once": the new party's share information is asked for (message holds its partyId).
	 */
	@Override
	public final void onLeftButtonClick(int viewId) {
		PartyCarActivity.requestShareInfo(activity, message);
	}

	private void fade() {}

}
