/*
 * Text watcher for the login screen's verify-code field. Only afterTextChanged acts, and it runs
 * after each edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.login.LoginActivity;

/**
 * Watches the verify-code field: keeps the code typed in the login request and updates the
 * buttons.
 */
public final class LoginPasswordWatcher implements TextWatcher {
    static {
        ELibrary.getLibrary().i1("MzIzNg==");
    }

    final LoginActivity activity;

    public LoginPasswordWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The whole text overwrites code each time, leaving an empty string when the field is
        // cleared. updateButtonStates is called afterwards so it reads the value just stored.
        activity.getPresenter().getLoginInfo().code = s.toString();
        activity.updateButtonStates();
    }

    private void fade() {
    }
}
