/*
 * Request callback for saving shortcuts: success closes the management screen with RESULT_OK,
 * while failure does nothing and leaves the screen open.
 */
package unnamed;

import android.app.Activity;

import com.edog.ELibrary;
import com.ixratia.ucar.custom.CustomManageActivity;

public final class CustomResultListenerB implements
		BaseRequest.RequestListener {
	final CustomManageActivity activity;

	static {
        ELibrary.getLibrary().i1("MzM3Ng==");
	}

	public CustomResultListenerB(final CustomManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void success() {
		// Saved: the home panel asks for its shortcuts again when it shows.
		activity.setResult(Activity.RESULT_OK);
		// finish() comes after setResult so that RESULT_OK is the code delivered back to the
		// caller.
		activity.finish();
	}

	@Override
	public final void failure() {

	}

	private void fade() {
	}

}
