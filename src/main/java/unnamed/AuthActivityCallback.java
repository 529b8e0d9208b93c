/*
 * Keeps the AuthActivity it is built with, serving as the AuthJsCallback whose onCallback receives
 * the SDK's result objects.
 */
package unnamed;

import com.alipay.sdk.auth.AuthActivity;
import com.edog.ELibrary;

public final class AuthActivityCallback implements AuthJsCallback {

    final AuthActivity activity;

    static {
        ELibrary.getLibrary().i1("ODA4");
    }

    public AuthActivityCallback(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCallback(com.alipay.sdk.authjs.a result) {
    }
}
