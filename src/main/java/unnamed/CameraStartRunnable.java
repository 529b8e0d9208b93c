/*
 * Waits 200 milliseconds, then sends a broadcast with a fixed action through the owning card
 * number screen.
 */
package unnamed;

import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.CreditcardInputCardNumber;

public final class CameraStartRunnable implements Runnable {

	final CreditcardInputCardNumber owner;

	static {
		ELibrary.getLibrary().i1("ODU2");
	}

	public CameraStartRunnable(CreditcardInputCardNumber owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			// An interrupt only prints its stack trace; the broadcast is still sent.
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		Intent ii = new Intent("com.ixratia.ucar.activity.myuser.ACTION_START_CAMERA");
		owner.sendBroadcast(ii);
	}

	@SuppressWarnings("unused")
	private void fade(){

	}
}
