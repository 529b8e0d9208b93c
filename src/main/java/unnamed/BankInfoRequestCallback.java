package unnamed;

import android.content.Intent;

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

	/**
	 * A card that may be used goes on to its form, with its bank and what the page was opened
	 * for; one that may not gets the reason.
	 */
	@Override
	public void success() {
		if (!bankCardInfoRequest.isSuccess()) {
			CreditcardInputCardNumber.showCardErrorDialog(owner, bankCardInfoRequest.msg, owner.getString(R.string.action_know));
			return;
		}
		Intent intent = CreditcardInputCardNumber.getCreateCreditcard(owner);
		intent.putExtra("bankinfo", bankCardInfoRequest.bankInfo);
		intent.putExtra("cardNumber", CreditcardInputCardNumber.readCardNumber(owner));
		intent.putExtra("order_id", CreditcardInputCardNumber.getOrderId(owner));
		intent.putExtra("payAmount", CreditcardInputCardNumber.getPayAmount(owner));
		intent.putExtra("mobile", CreditcardInputCardNumber.getMobile(owner));
		intent.putExtra("rechargeType", CreditcardInputCardNumber.getRechargeType(owner));
		intent.putExtra("bindSource", CreditcardInputCardNumber.getBindSource(owner));
		intent.putExtra("payMode", CreditcardInputCardNumber.getPayMode(owner));
		intent.putExtra("companyId", CreditcardInputCardNumber.getCompanyId(owner));
		intent.putExtra("isEnough", CreditcardInputCardNumber.isEnough(owner));
		owner.startActivity(intent);
	}

	@Override
	public void failure() {
		// The request has shown the server's tip; the number stays to be corrected.
	}

	@SuppressWarnings("unused")
	private void fade(){

	}
}
