/*
 * A dialog button listener bound to one H5AuthActivity; any button press, whatever the which
 * value, starts a new AuthCallbackThread and hands it this listener, whose activity field is
 * package-visible.
 */
package unnamed;

import android.content.DialogInterface;

import com.alipay.sdk.app.H5AuthActivity;
import com.edog.ELibrary;

public final class AuthDialogClickListener6 implements DialogInterface.OnClickListener {
    final H5AuthActivity activity;

    static {
        ELibrary.getLibrary().i1("MzQzMA==");
    }

    public AuthDialogClickListener6(H5AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 重试：再发一次授权请求
        new AuthCallbackThread(this).start();
    }
}
