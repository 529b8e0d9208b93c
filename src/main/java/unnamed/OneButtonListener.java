/*
 * Handles a click on the only button of a one-button dialog built by AlertDialogHelper. It tells
 * the callback, if there is one, through onButtonClick and then onLeftButtonClick, and dismisses
 * the dialog. Finally it passes a join point for this click to OnClickAspectj's advice.
 */
package unnamed;

import android.view.View;

import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler — one-button dialog (onetitle_onebutton_button)
 */
class OneButtonListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart ajc$tjp_0;
    final AlertDialogHelper dialog;
    final ConfirmDialog callback;

    static {
        // Built once when the class loads and shared by every click.
        Factory factory = new Factory("SZZCAlertDiaLog.java", OneButtonListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.base.view.dialog.SZZCAlertDiaLog$1", "android.view.View", "view", "",
                "void"), 101);
    }

    OneButtonListener(AlertDialogHelper dlg, ConfirmDialog cb) {
        this.dialog = dlg;
        this.callback = cb;
    }

    @Override
    public void onClick(View v) {
        // A new join point for each click, carrying this listener and the clicked view.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            if (callback != null) {
                callback.onButtonClick(R.id.onetitle_onebutton_button);
                callback.onLeftButtonClick(R.id.onetitle_onebutton_button);
            }
            // myDialog is read at click time, so this dismisses the dialog the helper created
            // last, after the callbacks have run.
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
