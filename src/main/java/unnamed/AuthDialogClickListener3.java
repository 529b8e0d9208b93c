/*
 * Dialog button listener bound to an AuthActivity, stored once at construction; onClick receives
 * the dialog and the pressed button's which code.
 */
package unnamed;

import android.content.DialogInterface;

import com.alipay.sdk.auth.AuthActivity;
import com.edog.ELibrary;

public final  class AuthDialogClickListener3  implements DialogInterface.OnClickListener{

    final AuthActivity activity;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzMx");
    }

    public AuthDialogClickListener3(AuthActivity paramAuthActivity) {
        this.activity = paramAuthActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }

}
