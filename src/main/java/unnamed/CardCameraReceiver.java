package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.CreditcardInputCardNumber;

/**
 * Holds the input screen it was created for. That reference is final and never changes.
 */
public final class CardCameraReceiver extends BroadcastReceiver {

	final CreditcardInputCardNumber owner;

	static {
		ELibrary.getLibrary().i1("ODUz");
	}

	public CardCameraReceiver(CreditcardInputCardNumber owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The card scanner (a camera screen that would answer request 10198 with "caradNumber")
		// is not part of the app's code; the number is typed.
	}

	@SuppressWarnings("unused")
	private void fade(){

	}
}
