/*
 * Sends the clicked view's id to the ConfirmDialog through onButtonClick and then
 * onLeftButtonClick, dismisses the helper's dialog, and always hands the click to OnClickAspectj
 * last.
 */
package unnamed;

import android.view.View;

import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AlertButtonListener19 implements View.OnClickListener {
    final ConfirmDialog confirmDialog;
    final AlertDialogHelper helper;
    private static final JoinPoint.StaticPart onClickJoinPoint;
    AlertButtonListener19(AlertDialogHelper helper, ConfirmDialog confirmDialog) {
        this.helper = helper;
        this.confirmDialog = confirmDialog;
    }

    @Override
    public void onClick(View view) {
        // Created ahead of the try so the finally block has it even when a hook or the dismiss
        // throws.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);

        try {
            // With no callback the hooks are skipped, yet the dialog is still dismissed.
            if (this.confirmDialog != null) {
                this.confirmDialog.onButtonClick(R.id.onetitle_onedesc_oneradiogroup_twobutton_style_leftbutton);
                this.confirmDialog.onLeftButtonClick(R.id.onetitle_onedesc_oneradiogroup_twobutton_style_leftbutton);
            }

            this.helper.myDialog.dismiss();
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    static {
        // Built once when the class loads and shared by every click; it describes onClick as
        // taking a View and returning void.
        Factory factory = new Factory("SZZCAlertDiaLog.java", AlertButtonListener19.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.base.view.dialog.SZZCAlertDiaLog$19", "android.view.View", "view", "", "void"), 524);
    }


    private void fade(){
        System.out.println(SingleDex.class);
    }
}
