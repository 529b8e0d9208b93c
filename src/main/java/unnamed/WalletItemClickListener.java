/*
 * Item click handler for the wallet list. It looks up the clicked entry in the wallet adapter and
 * opens the page for its functionId: recharge, coupons, invitation sharing or credit card. Every
 * page is opened with the same request code, and an unknown functionId opens nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.biz.mine.wallet.activity.CreditcardActivity;
import com.lorvalix.biz.mine.wallet.activity.MyUserCoupons;
import com.lorvalix.biz.mine.wallet.activity.RechargeActivity;
import com.lorvalix.biz.mine.wallet.mode.MyWalletEntry;
import com.lorvalix.biz.mine.wallet.viewmodel.MyWalletItemEntry;
import com.lorvalix.biz.mine.wallet.activity.MyUserWallet;

public final class WalletItemClickListener implements AdapterView.OnItemClickListener {
	static {
		ELibrary.getLibrary().i1("ODk4");
	}

	public WalletItemClickListener(MyUserWallet wallet) {
		this.wallet = wallet;
	}

	private void fade() {
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long itemId) {
		MyWalletItemEntry entry = MyUserWallet.getWalletAdapter(wallet).getItem(position);
		Intent intent;
		// Example: FUNCTION_COUPON opens MyUserCoupons with no extras; only the invite entry
		// carries extras.
		switch (entry.functionId) {
			case MyWalletEntry.FUNCTION_RECHARGE:
				intent = new Intent(wallet, RechargeActivity.class);
				break;
			case MyWalletEntry.FUNCTION_COUPON:
				intent = new Intent(wallet, MyUserCoupons.class);
				break;
			case MyWalletEntry.FUNCTION_INVITE:
				intent = new Intent(wallet, MyUserShareActivity.class);
				intent.putExtra("title", entry.title);
				// The share URL is getWebUrl() with a fixed path appended, sent together with the
				// entry's title under the "title" key.
				intent.putExtra("forwardurl", PilotApp.getWebUrl() + "/app/share/180/index.do");
				break;
			case MyWalletEntry.FUNCTION_CREDITCARD:
				intent = new Intent(wallet, CreditcardActivity.class);
				break;
			default:
				// Returning here skips startActivityForResult, so no page opens for an unknown
				// function.
				return;
		}
		// The wallet reloads on its return (onResume), whatever the page did.
		wallet.startActivityForResult(intent, 10019);
	}

	final MyUserWallet wallet;
}
