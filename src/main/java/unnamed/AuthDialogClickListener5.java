/*
 * Dialog click listener bound to the AuthActivity passed to its constructor, which it keeps in
 * authActivity for the click handler.
 */
package unnamed;

import android.content.DialogInterface;

import com.alipay.sdk.auth.AuthActivity;
import com.edog.ELibrary;

public final class AuthDialogClickListener5 implements DialogInterface.OnClickListener {

    final AuthActivity authActivity;

    static {
        ELibrary.getLibrary().i1("Nzgz");
    }

    public AuthDialogClickListener5(AuthActivity activity) {
        this.authActivity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
