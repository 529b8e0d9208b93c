package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserRechargeForOthersDetail;

/**
 * Request listener bound to one detail screen and one OtherRechargeListRequest. The flag is stored
 * exactly as the caller passes it.
 */
public final class RechargeOthersFlagCallback implements BaseRequest.RequestListener {
	static {
		ELibrary.getLibrary().i1("ODk0");
	}

	public RechargeOthersFlagCallback(MyUserRechargeForOthersDetail detail,
			boolean flag,
			OtherRechargeListRequest request) {
		this.detail = detail;
		this.flag = flag;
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
	final boolean flag;
	final OtherRechargeListRequest request;
}
