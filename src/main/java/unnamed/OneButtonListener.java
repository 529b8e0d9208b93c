package unnamed;

import android.view.View;

import com.lorvalix.singledex.SingleDex;

/**
 * Click handler — one-button dialog (onetitle_onebutton_button)
 */
class OneButtonListener implements View.OnClickListener {
    private static final JoinPointInfo.StaticInfo ajc$tjp_0;
    final AlertDialogHelper dialog;
    final ConfirmDialog callback;

    static {
        // The static part is built once per class, so each click only creates its own join point.
        JoinPointFactory factory = new JoinPointFactory("SZZCAlertDiaLog.java", OneButtonListener.class);
        ajc$tjp_0 = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.lorvalix.base.view.dialog.SZZCAlertDiaLog$1", "android.view.View", "view", "",
                "void"), 101);
    }

    OneButtonListener(AlertDialogHelper dlg, ConfirmDialog cb) {
        this.dialog = dlg;
        this.callback = cb;
    }

    @Override
    public void onClick(View v) {
        JoinPointInfo joinPoint = JoinPointFactory.makeJoinPoint(ajc$tjp_0, this, this, v);
        try {
            // Both callbacks receive the same button id, with onButtonClick first. The dialog is
            // dismissed even when there is no callback.
            if (callback != null) {
                callback.onButtonClick(R.DialogLayoutIds.onetitle_onebutton_button);
                callback.onLeftButtonClick(R.DialogLayoutIds.onetitle_onebutton_button);
            }
            dialog.myDialog.dismiss();
        } finally {
            // This runs even if a callback or dismiss throws, so afterClick always sees the join
            // point.
            ClickAspect.aspectOf();
            ClickAspect.afterClick(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
