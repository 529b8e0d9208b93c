/*
 * A TimerTask that, once run, moves focus to the name field of CertificationInfoActivity and asks
 * the input method manager to show the soft keyboard for that field.
 */
package unnamed;

import android.app.Service;
import android.view.inputmethod.InputMethodManager;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.activity.CertificationInfoActivity;

import java.util.TimerTask;

/**
 *
 * Focuses the input field and shows the soft keyboard
 *
 */
public final class CertificationFocusTask extends TimerTask{


    final CertificationInfoActivity activity;

    static {
        ELibrary.getLibrary().i1("ODIw");
    }

    public CertificationFocusTask(final CertificationInfoActivity activity) {
        this.activity = activity;
    }

    private void fade() {}

    @Override
    public final void run() {
        // An exception thrown by any step ends the task quietly.
        try {
            // Making the field focusable in touch mode first lets requestFocus succeed while the
            // screen is in touch mode, where it would otherwise be refused.
            CertificationInfoActivity.getUserNameEdit(activity).setFocusableInTouchMode(true);
            CertificationInfoActivity.getUserNameEdit(activity).requestFocus();
            ((InputMethodManager) CertificationInfoActivity.getUserNameEdit(activity)
                    .getContext().getSystemService(Service.INPUT_METHOD_SERVICE))
                    .showSoftInput(CertificationInfoActivity.getUserNameEdit(activity), 0);
        }
        catch (Exception e) {
        }
    }

}
