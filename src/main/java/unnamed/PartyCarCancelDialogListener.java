package unnamed;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.PartyCarActivity;

/**
 * Confirm dialog for PartyCarActivity that receives its left and right button clicks.
 */
public final class PartyCarCancelDialogListener extends ConfirmDialog {

	final PartyCarActivity activity;

	static {
		ELibrary.getLibrary().i1("OTk0");
	}
	
	public PartyCarCancelDialogListener(PartyCarActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onRightButtonClick(int viewId) {

		
	}

	@Override
	public final void onLeftButtonClick(int viewId) {
		
	}

	private void fade() {}

}
