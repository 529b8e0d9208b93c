/*
 * Handles the answer to the delete dialog for one recharge-for-others record: the right button
 * passes the detail screen and the record to MyUserRechargeForOthersDetail.deleteRecharge, and the
 * left button does nothing.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserRechargeForOthersDetail;
import com.lorvalix.biz.mine.wallet.mode.MyUserRechargeForOtherEntry;

public final class RechargeOthersDialogListener extends ConfirmDialog {
	static {
		ELibrary.getLibrary().i1("ODk2");
	}

	public RechargeOthersDialogListener(MyUserRechargeForOthersDetail detail,
			MyUserRechargeForOtherEntry entry) {
		this.detail = detail;
		this.receiver = entry;
	}

	private void fade() {
	}

	/** 不删除: the record stays. */
	@Override
	public final void onLeftButtonClick(int which) {
	}

	/** 删除. */
	@Override
	public final void onRightButtonClick(int which) {
		MyUserRechargeForOthersDetail.deleteRecharge(detail, receiver);
	}

	final MyUserRechargeForOthersDetail detail;
	/**
	 * The record chosen when the dialog was made; deleteRecharge receives it.
	 */
	final MyUserRechargeForOtherEntry receiver;
}
