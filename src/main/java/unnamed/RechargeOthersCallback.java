/*
 * Request listener for the recharge-for-others list that keeps the detail screen and the request,
 * with flag set to false by the constructor; its success and failure handlers are both empty.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserRechargeForOthersDetail;

public final class RechargeOthersCallback implements BaseRequest.RequestListener {
	static {
		ELibrary.getLibrary().i1("ODk1");
	}

	RechargeOthersCallback(MyUserRechargeForOthersDetail detail,
			OtherRechargeListRequest request) {
		this.detail = detail;
		this.flag = false;
		this.request = request;
	}

	private void fade() {
	}

	@Override
	public final void failure() {
	}

	@Override
	public final void success() {
	}

	final MyUserRechargeForOthersDetail detail;
	final OtherRechargeListRequest request;
	final boolean flag;
}
