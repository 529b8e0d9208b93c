/*
 * Button handler for a PartyCarActivity confirm dialog: the right button starts RechargeActivity
 * from that activity, while the left one does nothing of its own.
 */
package unnamed;

import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.RechargeActivity;
import com.lorvalix.homepage.activity.PartyCarActivity;

public final class PartyCarCancelDialogListener extends ConfirmDialog {

	final PartyCarActivity activity;

	static {
		ELibrary.getLibrary().i1("OTk0");
	}
	
	public PartyCarCancelDialogListener(PartyCarActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * "Recharge": the wallet's recharge page opens.
	 */
	@Override
	public final void onRightButtonClick(int viewId) {
		activity.startActivity(new Intent(activity, RechargeActivity.class));
	}

	/**
	 * "I know": the dialog only closes.
	 */
	@Override
	public final void onLeftButtonClick(int viewId) {
	}

	private void fade() {}

}
