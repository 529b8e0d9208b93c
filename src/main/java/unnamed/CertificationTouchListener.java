package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.activity.CertificationInfoActivity;

/**
 * Touch listener on the name field of CertificationInfoActivity: the secure number keyboard of
 * the ID field gives way to the system keyboard.
 */
public final class CertificationTouchListener implements View.OnTouchListener{

    final CertificationInfoActivity activity;

    static {
        ELibrary.getLibrary().i1("ODE2");
    }

    public CertificationTouchListener(final CertificationInfoActivity activity) {
        this.activity = activity;
    }

    private void fade() {}


    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (SecureKeyboard.getInstance().isShowing()) {
            SecureKeyboard.getInstance().hide();
        }
        // Returning false never consumes the touch, so the view's own handling still runs.
        return false;
    }
}
