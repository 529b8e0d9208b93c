/*
 * Wraps a call to the static H5PayActivity.f on the held activity as a Runnable, so it can be
 * posted.
 */
package unnamed;

import com.alipay.sdk.app.H5PayActivity;

public final class H5PayRunnable implements Runnable {
    final H5PayActivity activity;

    public H5PayRunnable(H5PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        H5PayActivity.f(activity);
    }
}
