/*
 * Refreshes the dialog's progress views and the notification on the helper's handler thread, at
 * most once for each progressThreshold bytes of growth.
 */
package unnamed;

import android.view.View;
import com.edog.ELibrary;

/** 下载进度 */
final class DownloadProgressRunnable implements Runnable {

    final DownloadCallback callback;
    final long currentBytes;
    final long totalBytes;

    static {
        ELibrary.getLibrary().i1("MTgz");
    }

    DownloadProgressRunnable(DownloadCallback callback, long currentBytes, long totalBytes) {
        this.callback = callback;
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public final void run() {
        // This is the throttle. With the helper's 80000-byte threshold and lastNotifiedBytes at 0,
        // a report at 50000 is dropped, while one at 90000 refreshes and moves the mark to 90000;
        // the next refresh then needs more than 170000.
        if (currentBytes - callback.helper.lastNotifiedBytes > callback.helper.progressThreshold) {
            callback.helper.lastNotifiedBytes = currentBytes;
            // The int cast truncates: 1234 of 5000 bytes shows 24%. When totalBytes is 0 or
            // less (length unknown) the progress stays at 0.
            double progress = totalBytes > 0 ? (double) currentBytes / (double) totalBytes * 100.0 : 0.0;
            int progressInt = (int) progress;

            // For 90000 of 5000000 bytes this reads 87.89K/4.77M.
            String progressText = callback.helper.formatBytes(currentBytes) + "/" +
                                   callback.helper.formatBytes(totalBytes);
            // The text and the bar are shown from the first refresh onward.
            callback.helper.progressText.setVisibility(View.VISIBLE);
            callback.helper.progressText.setText(progressText);

            callback.helper.percentText.setText(progressInt + "%");

            callback.helper.progressBar.setVisibility(View.VISIBLE);
            callback.helper.progressBar.setProgress(progressInt);

            // The title is a fixed text plus the percent, and a max of 100 gives a determinate
            // bar. buildNotification returns null below API 14, so nothing is posted there.
            callback.helper.mNotification = callback.helper.buildNotification(callback.helper.context,
                "\u5b89\u9014\u51fa\u884c: " + progressInt + "%  ",
                callback.helper.context.getString(R.string.update_download_now),
                100, progressInt, null);

            if (callback.helper.mNotification != null &&
                callback.helper.notificationBuilder != null &&
                callback.helper.mNotificationManager != null) {
                callback.helper.mNotificationManager.notify(1000, callback.helper.mNotification);
            }
        }
    }

    private void fade() {
    }
}
