package unnamed;

import android.os.RemoteException;

import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;
import com.lorvalix.sdk.filedownload.DownloadFileConfiguration;
import com.lorvalix.sdk.filedownload.FileDownloadCallback;

/**
 * Per-download listener that keeps the handler and the configuration its events refer to; it hears
 * the download's failure too.
 */
final class DownloadTaskCallback extends Response.Listener implements Response.ErrorListener {

    final DownloadHandler handler;

    final DownloadFileConfiguration downloadConfig;

    static {
        ELibrary.getLibrary().i1("MTI3Nw==");
    }

    /**
     * One instance per download, pairing that task's configuration with the handler that receives
     * its events.
     */
    DownloadTaskCallback(DownloadHandler handler, DownloadFileConfiguration downloadFileConfiguration) {
        this.handler = handler;
        this.downloadConfig = downloadFileConfiguration;
    }

    /**
     * 下载成功回调
     */
    @Override
    public final void onSuccess(Object response) {
        handler.finished(downloadConfig, true);
    }

    /**
     * 下载失败回调
     */
    @Override
    public final void onError(VolleyError volleyError) {
        handler.finished(downloadConfig, false);
    }

    /**
     * 即将重试回调方法: the download starts over; FileDownloadCallback has no event for that, its
     * callback hears the progress of the new attempt.
     */
    @Override
    public final void onRetry() {
    }

    /**
     * 取消下载: the handler that cancelled the task has already taken it out and told its callback.
     */
    @Override
    public final void onCancel() {
    }

    /**
     * 下载进度
     *
     * @param current long 当前下载进度
     * @param total   long 总量
     */
    @Override
    public final void onProgress(long current, long total) {
        FileDownloadCallback callback = handler.callback(downloadConfig.getmDownloadUrl());
        if (callback != null) {
            try {
                callback.onProgress(current, total);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    private void fade() {
    }
}
