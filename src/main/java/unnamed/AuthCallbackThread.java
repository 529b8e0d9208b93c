/*
 * Runs H5AuthActivity.a with the host's activity on a separate thread once start() is called.
 */
package unnamed;

import com.alipay.sdk.app.H5AuthActivity;

final class AuthCallbackThread extends Thread {

    final AuthDialogClickListener6 host;


    AuthCallbackThread(AuthDialogClickListener6 host){
        this.host = host;
    }

    @Override
    public final void run() {
        H5AuthActivity.a(host.activity);
    }
}
