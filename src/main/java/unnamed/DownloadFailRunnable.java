/*
 * Handles a failed download on the helper's handler thread: the notification turns into a failure
 * message, the dialog offers a retry and the progress counters are zeroed.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;

/** 下载失败 */
final class DownloadFailRunnable implements Runnable {

    final DownloadCallback callback;

    static {
        ELibrary.getLibrary().i1("MTgw");
    }

    DownloadFailRunnable(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (callback.helper.downloadConfig != null &&
            callback.helper.mNotification != null &&
            callback.helper.mNotificationManager != null &&
            callback.helper.notificationBuilder != null) {
            Context context = callback.helper.context;
            // A max and progress of 0 drop the progress bar from the notification, and id 1000
            // replaces the running download's notification.
            callback.helper.mNotification = callback.helper.buildNotification(
                context,
                context.getString(R.string.update_download_fail),
                context.getString(R.string.update_download_fail),
                0,
                0,
                null);
            callback.helper.mNotificationManager.notify(1000, callback.helper.mNotification);
        }
        // Status 2 switches the dialog's confirm button to retry; the counters are reset after it
        // so that a retry starts its throttle at zero.
        callback.helper.setDownloadStatus(2, callback.helper.forceLevel);
        callback.helper.resetDownloadState();
    }

    private void fade() {
    }
}
