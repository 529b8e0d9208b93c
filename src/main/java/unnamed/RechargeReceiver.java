package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.RechargeActivity;

/**
 * Broadcast receiver owned by one RechargeActivity. It keeps a reference to that activity for its
 * whole lifetime.
 */
public final class RechargeReceiver extends BroadcastReceiver {
	static {
		ELibrary.getLibrary().i1("OTAw");
	}

	public RechargeReceiver(RechargeActivity activity) {
		this.activity = activity;
	}

	private void fade() {
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// A recharge went through (WeChat, or a card): the balance is asked for again.
		activity.loadBalance();
	}

	final RechargeActivity activity;
}
