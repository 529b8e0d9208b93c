package unnamed;

import com.edog.ELibrary;
import com.lorvalix.sdk.filedownload.DownloadFileConfiguration;

/**
 * Per-download listener that keeps the handler and the configuration its events refer to.
 */
final class DownloadTaskCallback extends Response.Listener {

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
    }

    /**
     * 即将重试回调方法
     */
    @Override
    public final void onRetry() {
    }

    /**
     * 取消下载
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
    }

    private void fade() {
    }
}
