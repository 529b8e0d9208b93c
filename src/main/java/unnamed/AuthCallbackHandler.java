/*
 * Auth JS callback bound to the H5AuthActivity passed at construction, which later calls can reach
 * through its activity field.
 */
package unnamed;

import com.alipay.sdk.app.H5AuthActivity;
import com.edog.ELibrary;

public final class AuthCallbackHandler implements AuthJsCallback {
	final H5AuthActivity activity;

	public AuthCallbackHandler(H5AuthActivity act) {
		activity = act;
	}

	static {
		ELibrary.getLibrary().i1("MzQ=");
	}

	@Override
    public final void onCallback(com.alipay.sdk.authjs.a aresult) {
    }
}
