/*
 * Listener for the wallet request. On success it takes the wallet items from the request that
 * MyUserWallet holds and passes them first to setInviteEntries and then to the wallet adapter's
 * setItems. On failure it changes nothing.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserWallet;

public final class WalletCallback implements BaseRequest.RequestListener {
	static {
		ELibrary.getLibrary().i1("ODk5");
	}

	public WalletCallback(MyUserWallet wallet) {
		this.wallet = wallet;
	}

	private void fade() {
	}

	@Override
	public final void failure() {
		// The request has shown the server's tip; the rows shown stay.
	}

	@Override
	public final void success() {
		MyWalletRequest request = MyUserWallet.getWalletHelper(wallet);
		// The same item list goes to both calls.
		MyUserWallet.setInviteEntries(request.wallet.walletItems);
		MyUserWallet.getWalletAdapter(wallet).setItems(request.wallet.walletItems);
	}

	final MyUserWallet wallet;
}
