/*
 * Finishes a download on the helper's handler thread: the dialog shows 100%, the notification
 * becomes an install prompt that opens UpdateInstallActivity, and the dialog closes. For a forced
 * update the account is then logged out.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;

import com.edog.ELibrary;

/** 下载成功 */
final class DownloadSuccessRunnable implements Runnable {

    final DownloadCallback callback;

    static {
        ELibrary.getLibrary().i1("MTgy");
    }

    DownloadSuccessRunnable(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        UpdateHelper helper = callback.helper;
        helper.newVersionText.setText(helper.context.getString(R.string.update_now_download) +
            HtmlTextUtil.formatVersion(helper.updateInfo.newver));

        // Both sides use the last total from onProgress, since the finished size equals it; for
        // example 5000000 shows 4.77M/4.77M.
        String sizeText = helper.formatBytes(helper.length) + "/" + helper.formatBytes(helper.length);
        helper.progressText.setText(sizeText);
        helper.percentText.setText("100%");
        helper.progressBar.setProgress(100);

        // This completion notice shares id 1000 with the install prompt built below, which
        // replaces it straight away.
        callback.helper.mNotification = callback.helper.buildNotification(callback.helper.context,
            callback.helper.context.getString(R.string.update_download_ok),
            callback.helper.context.getString(R.string.update_download_ok),
            100, 100, null);

        if (callback.helper.mNotification != null &&
            callback.helper.notificationBuilder != null &&
            callback.helper.mNotificationManager != null) {
            // Flags value 16 is Notification.FLAG_AUTO_CANCEL, so a tap on the notification
            // removes it.
            callback.helper.mNotification.icon = R.drawable.szzc_icon;
            callback.helper.mNotification.flags = 16;
            callback.helper.mNotificationManager.notify(1000, callback.helper.mNotification);
        }

        // The install screen gets isInstall and the APK path; a forced update also passes isForce
        // and sets FLAG_ACTIVITY_CLEAR_TOP (67108864), which clears the activities above an
        // existing instance.
        Intent intent = new Intent();
        intent.setClassName(callback.helper.context, "com.lorvalix.base.cache.insideupdate.UpdateInstallActivity");
        intent.putExtra("isInstall", true);
        intent.putExtra("apkPath", callback.helper.apkPath);
        if (callback.helper.forceLevel == 1) {
            intent.putExtra("isForce", callback.helper.forceLevel);
            intent.setFlags(67108864);
        }
        // 134217728 is FLAG_UPDATE_CURRENT: with request code 0, a pending intent left from an
        // earlier download takes the new extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(callback.helper.context, 0, intent, 134217728);

        callback.helper.mNotification = callback.helper.buildNotification(callback.helper.context,
            callback.helper.context.getString(R.string.update_download_pre_install),
            callback.helper.context.getString(R.string.update_download_pre_install),
            0, 0, pendingIntent);

        if (callback.helper.mNotification != null &&
            callback.helper.notificationBuilder != null &&
            callback.helper.mNotificationManager != null) {
            callback.helper.mNotification.icon = R.drawable.szzc_icon;
            callback.helper.mNotification.flags = 16;
            callback.helper.mNotificationManager.notify(1000, callback.helper.mNotification);
        }

        if (callback.helper.dialog != null) {
            callback.helper.dialog.dismiss();
            callback.helper.dialog = null;
        }

        // The path toast appears only when a total size was reported.
        if (callback.helper.length != 0) {
            AppUtils.showToast(callback.helper.context, callback.helper.apkPath);
        }
        // Logout comes last, after the install prompt is posted and the dialog is closed.
        if (callback.helper.forceLevel == 1) {
            UpdateHelper.logout();
        }
    }

    private void fade() {
    }
}
