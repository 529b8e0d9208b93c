package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserWallet;

/**
 * Item click listener for a list on the MyUserWallet screen. It holds the wallet activity it was
 * made for.
 */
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
	}

	final MyUserWallet wallet;
}
