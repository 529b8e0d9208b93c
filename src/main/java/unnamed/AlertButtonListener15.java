/*
 * Passes the tapped button's view id to the ConfirmDialog, generic hook first and left-button hook
 * second, then dismisses the helper's dialog; OnClickAspectj always gets the click last.
 */
package unnamed;

import android.view.View;

import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AlertButtonListener15 implements View.OnClickListener {
    final ConfirmDialog confirmDialog;
    final AlertDialogHelper helper;
    private static final JoinPoint.StaticPart onClickJoinPoint;
    AlertButtonListener15(AlertDialogHelper helper, ConfirmDialog confirmDialog) {
        this.helper = helper;
        this.confirmDialog = confirmDialog;
    }

    @Override
    public void onClick(View view) {
        // Made before the try so the finally block can still report it even if a hook or the
        // dismiss throws.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);

        try {
            // A null callback skips both hooks, but the dismiss below still runs.
            if (this.confirmDialog != null) {
                this.confirmDialog.onButtonClick(R.id.onelocationimg_twodesc_twobutton_leftbutton);
                this.confirmDialog.onLeftButtonClick(R.id.onelocationimg_twodesc_twobutton_leftbutton);
            }

            this.helper.myDialog.dismiss();
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    static {
        // Runs once at class load; every click reuses this description of onClick, which takes a
        // View and returns void.
        Factory factory = new Factory("SZZCAlertDiaLog.java", AlertButtonListener15.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.base.view.dialog.SZZCAlertDiaLog$15", "android.view.View", "view", "", "void"), 439);
    }


    private void fade(){
        System.out.println(SingleDex.class);
    }
}
