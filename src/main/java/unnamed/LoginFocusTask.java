/*
 * Timer task that gives the login screen's phone field focus and opens the soft keyboard on it.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.login.LoginActivity;

import java.util.TimerTask;

public final class LoginFocusTask extends TimerTask {
    static {
        ELibrary.getLibrary().i1("MzIzNA==");
    }

    final LoginActivity activity;

    public LoginFocusTask(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Any exception is swallowed. If focusing or showing the keyboard fails, the screen stays
        // as it was and no error is reported.
        try {
            // Focus in touch mode is enabled before requestFocus, because a view that is not
            // focusable in touch mode does not take focus while the device is in touch mode.
            LoginActivity.getPhoneEditText(activity).setFocusableInTouchMode(true);
            LoginActivity.getPhoneEditText(activity).requestFocus();
            ((InputMethodManager) LoginActivity.getPhoneEditText(activity).getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput
                    (LoginActivity.getPhoneEditText(activity), 0);
        } catch (Exception e) {
        }
    }

    private void fade() {
    }
}
