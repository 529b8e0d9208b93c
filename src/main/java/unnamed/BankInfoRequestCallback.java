package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.CreditcardInputCardNumber;

public final class BankInfoRequestCallback implements BaseRequest.RequestListener {

	final CreditcardInputCardNumber owner;
	final BankCardInfoRequest bankCardInfoRequest;

	static {
		ELibrary.getLibrary().i1("ODU3");
	}

	/**
	 * Keeps both the screen and the request it listens to, so the callbacks can reach either one.
	 */
	public BankInfoRequestCallback(CreditcardInputCardNumber owner,
			BankCardInfoRequest bankCardInfoRequest) {
		this.owner = owner;
		this.bankCardInfoRequest = bankCardInfoRequest;
	}

	@Override
	public void success() {

	}

	 @Override
	public void failure() {

	 }

	@SuppressWarnings("unused")
	private void fade(){

	}
}
