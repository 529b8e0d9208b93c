package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserWallet;

/**
 * Request listener that reports to the MyUserWallet it was built with.
 */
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
	}

	@Override
	public final void success() {
	}

	final MyUserWallet wallet;
}
