/*
 * Runs two static calls of H5AuthActivity on the activity fixed at construction, always in the
 * same order: i first, then b.
 */
package unnamed;

import com.alipay.sdk.app.H5AuthActivity;

public final class AuthFinishRunnable2 implements Runnable {
	final H5AuthActivity activity;

	public AuthFinishRunnable2(H5AuthActivity activity) {
		this.activity=activity;
	}

	@Override
	public final void run() {
		H5AuthActivity.i(AuthFinishRunnable2.this.activity);
		H5AuthActivity.b(AuthFinishRunnable2.this.activity);
	}
}
