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

    /**
     * Receives the start, progress, failure and completion events of this helper's update
     * download.
     */
    DownloadCallback(UpdateHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onStart(DownloadFileConfiguration configuration) throws RemoteException {
    }

    @Override
    public final void onProgress(long currentBytes, long totalBytes) throws RemoteException {
    }

    @Override
    public final void onFailure() throws RemoteException {
    }

    @Override
    public final void onComplete() throws RemoteException {
    }

    private void fade() {
    }
}
