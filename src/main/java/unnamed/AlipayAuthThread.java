/*
 * Calls AuthActivity.a with the owner's activity on this thread's own stack once the thread is
 * started.
 */
package unnamed;

import com.alipay.sdk.auth.AuthActivity;

final class AlipayAuthThread extends Thread {

    final AuthDialogClickListener3 owner;

    AlipayAuthThread(AuthDialogClickListener3 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AuthActivity.a(owner.activity);
    }

}
