/*
 * Final subclass of CreateOrderPresenter2 whose restoreState and refreshUserInfo only call the
 * superclass versions, so it behaves as CreateOrderPresenter2 does.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.edog.ELibrary;

public final class ExpressLocalPresenter<V extends CarOrderView> extends
		CreateOrderPresenter2<V> {

	static {
		ELibrary.getLibrary().i1("MTE0MQ==");
	}

	public ExpressLocalPresenter(Context context) {
		super(context);
	}

	@Override
	public final void restoreState(Bundle bundle) {
		super.restoreState(bundle);
	}

	@Override
	public final void refreshUserInfo() {
		super.refreshUserInfo();
	}

	private void fade() {
	}

}
