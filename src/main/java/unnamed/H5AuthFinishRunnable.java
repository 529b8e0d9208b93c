/*
 * Closes the Alipay SDK's H5AuthActivity that the given H5AuthActivity.b belongs to.
 */
package unnamed;

import com.alipay.sdk.app.H5AuthActivity;

public final class H5AuthFinishRunnable implements Runnable {

    final H5AuthActivity.b host;

    public H5AuthFinishRunnable(H5AuthActivity.b outer) {
        host = outer;
    }

    @Override
    public final void run() {
        host.this$0.finish();
    }
}
