/*
 * Handles the update dialog's cancel button as first bound by UpdateHelper.bindUpdateInfo. For a
 * forced update it pauses any download, removes the notification, tells the user and logs out.
 * Otherwise it closes the dialog and reports the cancel to the helper's listener. The join point
 * made at entry is handed to OnClickAspectj in a finally block, so that advice runs on every exit.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/** 更新弹框取消按钮点击回调. 强制更新时停止下载并注销，否则关闭弹框. */

class UpdateCancelClickListener implements View.OnClickListener {
    /**
     * Describes this onClick method once per class, for the join point built on each click.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    final int actionType;
    final UpdateHelper helper;

    static {
        Factory factory = new Factory("UpdateHelper.java", UpdateCancelClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.base.cache.insideupdate.UpdateHelper$3", "android.view.View", "v", "", "void"), 474);
    }

    UpdateCancelClickListener(UpdateHelper helper, int actionType) {
        this.helper = helper;
        this.actionType = actionType;
    }

    @Override
    public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
        try {
            // actionType is the forceLevel the helper had when the dialog was built, and 1 means
            // forced.
            if (this.actionType == 1) {
                // downloadConfig is set once a download has been started.
                if (helper.downloadConfig != null) {
                    helper.downloadManager.pause(helper.downloadConfig);
                    if (helper.mNotification != null && helper.mNotificationManager != null) {
                        helper.mNotificationManager.cancel(1000);
                    }
                }

                Context appContext = helper.context.getApplicationContext();
                String s = helper.context.getString(R.string.update_logout_totast);
                // The application context keeps the toast independent of
                // the dialog's context.
                Toast t = Toast.makeText(appContext, s, Toast.LENGTH_SHORT);
                t.show();

                helper.logout();

                ClientMonitor.logEvent(helper.context, "SJ_tc");
            }
            else {
                // Dismissing triggers UpdateDismissListener, which clears helper.dialog.
                if (helper.dialog != null) {
                    helper.dialog.dismiss();
                }
                if (helper.dialogListener != null) {
                    helper.dialogListener.onCancelUpdate();
                }
            }
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(makeJP);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
