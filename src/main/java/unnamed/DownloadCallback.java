/*
 * Receives the download service's events for one UpdateHelper and turns each into a Runnable
 * posted to the helper's handler. A start resets the counters, progress refreshes the dialog and
 * the notification, a failure offers a retry, and completion offers the install.
 */
package unnamed;

import android.os.RemoteException;

import com.edog.ELibrary;
import com.lorvalix.sdk.filedownload.DownloadFileConfiguration;
import com.lorvalix.sdk.filedownload.FileDownloadCallbackInterface;

/** 下载回调 */
final class DownloadCallback extends FileDownloadCallbackInterface {

    final UpdateHelper helper;

    static {
        ELibrary.getLibrary().i1("MTc5");
    }

    DownloadCallback(UpdateHelper helper) {
        this.helper = helper;
    }

    /**
     * The events may come on a binder thread: each goes to the helper's handler, whose thread owns
     * the dialog.
     */
    @Override
    public final void onStart(DownloadFileConfiguration configuration) throws RemoteException {
        helper.handler.post(new DownloadCleanupRunnable(this));
    }

    @Override
    public final void onProgress(long currentBytes, long totalBytes) throws RemoteException {
        // The total is stored here, before the post, so that DownloadSuccessRunnable can show the
        // last known size; zero or less means the size is unknown.
        helper.length = totalBytes;
        helper.handler.post(new DownloadProgressRunnable(this, currentBytes, totalBytes));
    }

    @Override
    public final void onFailure() throws RemoteException {
        helper.handler.post(new DownloadFailRunnable(this));
    }

    @Override
    public final void onComplete() throws RemoteException {
        helper.handler.post(new DownloadSuccessRunnable(this));
    }

    private void fade() {
    }
}
