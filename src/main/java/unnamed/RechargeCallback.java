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
		// The request has shown the server's tip; the balance shown stays.
	}

	/** The balance and its words. */
	@Override
	public final void success() {
		activity.balanceText.setText(request.moneyValue + request.moneyUnit);
		activity.availableBalanceText.setText(request.moneyText);
	}

	final RechargeActivity activity;
	final MemberMoneyRequest request;
}
