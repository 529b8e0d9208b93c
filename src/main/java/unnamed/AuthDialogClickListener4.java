/*
 * Dialog button listener holding an AuthActivity; its onClick body is empty, so pressing a button
 * changes nothing in that activity from here.
 */
package unnamed;

import android.content.DialogInterface;

import com.alipay.sdk.auth.AuthActivity;
import com.edog.ELibrary;

public final class AuthDialogClickListener4 implements DialogInterface.OnClickListener {

    static {
        ELibrary.getLibrary().i1("NzY5");
    }

    final AuthActivity activity;
    public AuthDialogClickListener4(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
    }
}
