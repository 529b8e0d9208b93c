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

	/**
	 * "Settings": the system's location settings open, to turn the GPS on.
	 */
	@Override
	public final void onRightButtonClick(int viewId) {
		presenter.gpsDialog = null;
		LocationPresenter.openLocationSettings(presenter);
	}

	/**
	 * "Cancel": the dialog closes and the map locates as it can.
	 */
	@Override
	public final void onLeftButtonClick(int viewId) {
		presenter.gpsDialog = null;
	}

	private void fade() {}

}
