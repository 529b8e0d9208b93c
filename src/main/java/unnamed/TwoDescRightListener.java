/*
 * Handles a click on the right button of the two-description dialog from AlertDialogHelper. If
 * there is a callback, it gets the button id through onButtonClick and then onRightButtonClick.
 * The dialog is then dismissed, and a join point describing the click goes to OnClickAspectj's
 * advice.
 */
package unnamed;

import android.view.View;

import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler — 2-desc right (onetitle_twodesc_twobutton_rightbutton)
 */
class TwoDescRightListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart ajc$tjp_0;
    final AlertDialogHelper dialog;
    final ConfirmDialog callback;

    static {
        // Created a single time at class load and shared by all clicks.
        Factory factory = new Factory("SZZCAlertDiaLog.java", TwoDescRightListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.base.view.dialog.SZZCAlertDiaLog$12", "android.view.View", "view", "",
                "void"), 363);
    }

    TwoDescRightListener(AlertDialogHelper dlg, ConfirmDialog cb) {
        this.dialog = dlg;
        this.callback = cb;
    }

    @Override
    public void onClick(View v) {
        // A new join point for every click, holding this listener and the clicked view.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            if (callback != null) {
                callback.onButtonClick(R.id.onetitle_twodesc_twobutton_rightbutton);
                callback.onRightButtonClick(R.id.onetitle_twodesc_twobutton_rightbutton);
            }
            // myDialog is read when the click arrives, so the dialog dismissed is the helper's
            // latest one, after the callbacks have run.
            dialog.myDialog.dismiss();
        } finally {
            // This runs even if a callback or dismiss throws, so onClickAdvice always sees the join
            // point.
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
