package unnamed;

import com.edog.ELibrary;

/**
 * Confirm dialog whose button clicks are delivered with the LocationPresenter in reach.
 */
public final class LocationDialogListener extends ConfirmDialog {

	final LocationPresenter presenter;

	static {
		ELibrary.getLibrary().i1("MTAwOQ==");
	}
	
	public LocationDialogListener(LocationPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public final void onRightButtonClick(int viewId) {

		
	}

	@Override
	public final void onLeftButtonClick(int viewId) {
		
	}

	private void fade() {}

}
