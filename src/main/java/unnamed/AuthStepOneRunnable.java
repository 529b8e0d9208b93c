package unnamed;

import com.alipay.sdk.auth.AuthActivity;

/**
 * Holds the activity so the static call can run later, on whichever thread runs this.
 */
public final class AuthStepOneRunnable implements Runnable {
    final AuthActivity activity;

    public AuthStepOneRunnable(AuthActivity authActivity) {
        activity = authActivity;
    }

    @Override
    public final void run() {
        AuthActivity.b(activity);
    }
}
