/*
 * Fills the login screen's code field with the verify code held in the presenter's login info,
 * then logs in with the phone and code fields.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.login.LoginActivity;

public final class VerifyCodeUpdateTask implements Runnable {
    static {
        ELibrary.getLibrary().i1("MzIzNw==");
    }

    final LoginActivity activity;

    public VerifyCodeUpdateTask(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LoginActivity.getCodeEditText(activity).setText(activity.getPresenter().getLoginInfo().verifyCodeInfo.verifyCode);
        // Both values are read back from the fields. The code sent is the text just set, and the
        // phone is whatever the phone field shows at that moment.
        activity.getPresenter().login(LoginActivity.getPhoneEditText(activity).getText().toString(), LoginActivity.getCodeEditText(activity).getText().toString());
    }

    private void fade() {
    }
}
