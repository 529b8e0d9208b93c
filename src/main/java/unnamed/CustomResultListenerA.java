/*
 * Request callback for the shortcut management screen: on success it redraws the icons through
 * showIcons; on failure nothing happens, so the screen keeps what it showed.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.custom.CustomManageActivity;

public final class CustomResultListenerA implements
		BaseRequest.RequestListener {
	final CustomManageActivity activity;

	static {
        ELibrary.getLibrary().i1("MzM3NQ==");
	}

	public CustomResultListenerA(final CustomManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void success() {
		activity.showIcons();
	}

	@Override
	public final void failure() {

	}

	private void fade() {
	}

}
