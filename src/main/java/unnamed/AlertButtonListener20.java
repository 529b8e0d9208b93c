/*
 * Passes the tapped button's view id to the ConfirmDialog, generic hook first and right-button
 * hook second; OnClickAspectj always gets the click last.
 */
package unnamed;

import android.view.View;

import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AlertButtonListener20 implements View.OnClickListener {
    final ConfirmDialog confirmDialog;
    final AlertDialogHelper helper;
    private static final JoinPoint.StaticPart onClickJoinPoint;
    AlertButtonListener20(AlertDialogHelper helper, ConfirmDialog confirmDialog) {
        this.helper = helper;
        this.confirmDialog = confirmDialog;
    }

    @Override
    public void onClick(View view) {
        // Made before the try so the finally block can still report it even if either hook throws.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);

        try {
            // With a null callback the click does nothing here except get reported, because no
            // other step runs.
            if (this.confirmDialog != null) {
                // No dismiss runs, so closing the dialog is up to the callback.
                this.confirmDialog.onButtonClick(R.id.onetitle_onedesc_oneradiogroup_twobutton_style_rightbutton);
                this.confirmDialog.onRightButtonClick(R.id.onetitle_onedesc_oneradiogroup_twobutton_style_rightbutton);
            }
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }

    }

    static {
        // Built once when the class loads and shared by every click's join point; it describes
        // onClick as taking a View and returning void.
        Factory factory = new Factory("SZZCAlertDiaLog.java", AlertButtonListener20.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.base.view.dialog.SZZCAlertDiaLog$20", "android.view.View", "view", "", "void"), 538);
    }


    private void fade(){
        System.out.println(SingleDex.class);
    }
}
