/*
 * Text watcher for the login screen's phone field. Only afterTextChanged acts: after each change
 * it copies the whole current text into the presenter's login info.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.login.LoginActivity;

/**
 * Watches the phone field: keeps the number typed in the login request and updates the buttons.
 */
public final class LoginAccountWatcher implements TextWatcher {
    static {
        ELibrary.getLibrary().i1("MzIzNQ==");
    }

    final LoginActivity activity;

    public LoginAccountWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The full text replaces phone on every edit, so clearing the field leaves an empty
        // string, not null. The buttons are updated afterwards so they see the new value.
        activity.getPresenter().getLoginInfo().phone = s.toString();
        activity.updateButtonStates();
    }

    private void fade() {
    }
}
