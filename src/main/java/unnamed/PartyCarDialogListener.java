package unnamed;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.PartyCarActivity;

/**
 * Confirm dialog whose left and right button clicks are delivered with PartyCarActivity in reach.
 */
public final class PartyCarDialogListener extends ConfirmDialog {

	final PartyCarActivity activity;

	static {
		ELibrary.getLibrary().i1("OTkw");
	}
	
	public PartyCarDialogListener(PartyCarActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * The notice of a wrong input has one button, which only closes it; the input stays to be
	 * mended.
	 */
	@Override
	public final void onRightButtonClick(int viewId) {
	}

	@Override
	public final void onLeftButtonClick(int viewId) {
	}

	private void fade() {}

}
