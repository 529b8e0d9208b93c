/*
 * Pull-to-refresh listener for the recharge-for-others screen. When the list calls hf(), it
 * restarts loading through MyUserRechargeForOthersDetail.startLoading with the screen it was built
 * with.
 */
package unnamed;

import android.widget.ListView;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshBase;
import com.lorvalix.biz.mine.wallet.activity.MyUserRechargeForOthersDetail;

public final class RechargeOthersRefreshListener implements PullToRefreshBase.b<ListView> {
	static {
		ELibrary.getLibrary().i1("ODkz");
	}

	public RechargeOthersRefreshListener(MyUserRechargeForOthersDetail detail) {
		this.detail = detail;
	}

	private void fade() {
	}

	/** Pulled down: the records load again. */
	@Override
	public final void hf() {
		MyUserRechargeForOthersDetail.startLoading(detail);
	}

	/**
	 * The screen passed to startLoading on every pull.
	 */
	final MyUserRechargeForOthersDetail detail;
}
