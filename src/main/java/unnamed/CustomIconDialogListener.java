/*
 * Button callbacks of the dialog shown for one shortcut icon: only the left button acts on the
 * stored icon, the right one does nothing, and align is ignored by both.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.custom.CustomedIcon;

public final class CustomIconDialogListener extends ConfirmDialog {
	final CustomedIcon icon;

	static {
        ELibrary.getLibrary().i1("MzM3Nw==");
	}

	public CustomIconDialogListener(final CustomedIcon icon) {
		this.icon = icon;
	}

	@Override
	public final void onLeftButtonClick(final int align) {
		// "Delete": the icon leaves its grid.
		CustomedIcon.removeFromGrid(icon);
	}

	@Override
	public final void onRightButtonClick(final int align) {

	}

	private void fade() {
	}

}
