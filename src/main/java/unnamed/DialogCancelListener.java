/*
 * Cancel listener that stores the helper and ConfirmDialog it is given, but its onCancel body is
 * empty, so a cancel reaches neither of them.
 */
package unnamed;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class DialogCancelListener implements DialogInterface.OnCancelListener {
	final ConfirmDialog confirmDialog;
	final AlertDialogHelper helper;

	static {
		ELibrary.getLibrary().i1("MjY5");
	}
	DialogCancelListener(AlertDialogHelper helper, ConfirmDialog confirmDialog) {
		this.helper = helper;
		this.confirmDialog = confirmDialog;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
	}

	private void fade(){
	}
}
