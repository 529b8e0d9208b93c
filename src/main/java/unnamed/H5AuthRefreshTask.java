/*
 * Runnable that, each time it runs, hands the held H5AuthActivity to that activity's static method
 * a.
 */
package unnamed;

import com.alipay.sdk.app.H5AuthActivity;

public final class H5AuthRefreshTask implements Runnable {

	final H5AuthActivity activity;

	public H5AuthRefreshTask(final H5AuthActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		H5AuthActivity.a(this.activity);
	}
}
