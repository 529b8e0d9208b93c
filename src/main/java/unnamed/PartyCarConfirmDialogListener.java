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

	@Override
	public final void onRightButtonClick(int viewId) {

		
	}

	@Override
	public final void onLeftButtonClick(int viewId) {

		
	}

	private void fade() {}

}
