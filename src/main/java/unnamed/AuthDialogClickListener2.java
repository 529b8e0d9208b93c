/*
 * Dialog click listener that closes the H5AuthActivity given to its constructor, whichever dialog
 * button is pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.alipay.sdk.app.H5AuthActivity;
import com.edog.ELibrary;

public final class AuthDialogClickListener2 implements DialogInterface.OnClickListener {
    public AuthDialogClickListener2(H5AuthActivity act) {
		this.activity = act;
	}

	final H5AuthActivity activity;

	static {
		ELibrary.getLibrary().i1("MTg=");
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The which argument is never read, so every button ends the activity.
		activity.finish();
	}
}
