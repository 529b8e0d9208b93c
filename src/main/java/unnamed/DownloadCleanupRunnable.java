/*
 * Zeroes the helper's progress counters on its handler thread when a download starts, so the
 * progress throttle and the sizes begin from nothing.
 */
package unnamed;

import com.edog.ELibrary;

/** 下载清理 */
final class DownloadCleanupRunnable implements Runnable {

    final DownloadCallback callback;

    static {
        ELibrary.getLibrary().i1("MTgx");
    }

    DownloadCleanupRunnable(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.helper.resetDownloadState();
    }

    private void fade() {
    }
}
