/*
 * Radio-group listener holding the helper, the DialogInfo and the ConfirmDialog; onCheckedChanged
 * has an empty body, so a change of checked option reaches none of them, setRadioButtonChanged
 * included.
 */
package unnamed;

import android.widget.RadioGroup;

import com.edog.ELibrary;

final class RadioGroupChangeListener implements RadioGroup.OnCheckedChangeListener {
	final AlertDialogHelper helper;
	final DialogInfo dialogInfo;
	final ConfirmDialog confirmDialog;

	static {
		ELibrary.getLibrary().i1("Mjcw");
	}
	RadioGroupChangeListener(AlertDialogHelper helper, DialogInfo dialogInfo, ConfirmDialog confirmDialog) {
		this.helper = helper;
		this.dialogInfo = dialogInfo;
		this.confirmDialog = confirmDialog;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int index) {
	}

	private void fade(){
	}
}
