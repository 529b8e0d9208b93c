/*
 * Runnable that, when run, calls two static AuthActivity methods on the activity it was built
 * with, first i and then b.
 */
package unnamed;

import com.alipay.sdk.auth.AuthActivity;

public final class AuthActivityRefreshTask
implements Runnable {
    final AuthActivity activity;
    
    
    public AuthActivityRefreshTask(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AuthActivity.i(activity);
        AuthActivity.b(activity);
    }
}
