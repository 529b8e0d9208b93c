/*
 * Handles a click on the right button of the style-3 dialog from AlertDialogHelper. It reports the
 * button id to the callback, if there is one, through onButtonClick and onRightButtonClick, in
 * that order. It then dismisses the dialog and passes this click's join point to OnClickAspectj's
 * advice.
 */
package unnamed;

import android.view.View;

import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler — style3 right (onetitle_onedesc_twobutton_style3_rightbutton)
 */
class StyleThreeRightListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart ajc$tjp_0;
    final AlertDialogHelper dialog;
    final ConfirmDialog callback;

    static {
        // Made once when the class loads and reused by every click.
        Factory factory = new Factory("SZZCAlertDiaLog.java", StyleThreeRightListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.base.view.dialog.SZZCAlertDiaLog$10", "android.view.View", "view", "",
                "void"), 317);
    }

    StyleThreeRightListener(AlertDialogHelper dlg, ConfirmDialog cb) {
        this.dialog = dlg;
        this.callback = cb;
    }

    @Override
    public void onClick(View v) {
        // Each click gets its own join point holding this listener and the clicked view.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            if (callback != null) {
                callback.onButtonClick(R.id.onetitle_onedesc_twobutton_style3_rightbutton);
                callback.onRightButtonClick(R.id.onetitle_onedesc_twobutton_style3_rightbutton);
            }
            // myDialog is read when the click arrives, so the dialog closed is the one the helper
            // created last, after both callbacks.
            dialog.myDialog.dismiss();
        } finally {
            // This runs even if a callback or dismiss throws, so onClickAdvice always receives this
            // click's join point.
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
