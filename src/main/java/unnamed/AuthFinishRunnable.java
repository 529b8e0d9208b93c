/*
 * Whenever the runnable runs, it hands the held AuthActivity to the static AuthActivity.a.
 */
package unnamed;

import com.alipay.sdk.auth.AuthActivity;

public final class AuthFinishRunnable implements Runnable {

	final AuthActivity activity;

	public AuthFinishRunnable(AuthActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		AuthActivity.a(activity);
	}
}
