package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.RechargeActivity;

/**
 * Listener for one MemberMoneyRequest. It keeps both the RechargeActivity and the request it
 * answers.
 */
public final class RechargeCallback implements BaseRequest.RequestListener {
	static {
		ELibrary.getLibrary().i1("OTAx");
	}

	public RechargeCallback(RechargeActivity activity, MemberMoneyRequest request) {
		this.activity = activity;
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

	final RechargeActivity activity;
	final MemberMoneyRequest request;
}
