/*
 * Runnable that, when run, passes the stored activity to the static H5AuthActivity.b.
 */
package unnamed;

import com.alipay.sdk.app.H5AuthActivity;

public final class H5AuthRunnable implements Runnable {

	final H5AuthActivity activity;
	
	public H5AuthRunnable(H5AuthActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		H5AuthActivity.b(activity);
	}
}
