package unnamed;

import com.alipay.sdk.app.H5AuthActivity;

/**
 * Ends the auth page on the UI thread when its request failed in another way than the network.
 */
public final class H5AuthFinishRunnable2 implements Runnable {

    final H5AuthActivity activity;

    public H5AuthFinishRunnable2(H5AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}
