/*
 * Error listener that pairs a DownloadHandler with the configuration of one download, so that a
 * VolleyError reported for that download can be tied back to its task and to the handler that runs
 * it.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;
import com.lorvalix.sdk.filedownload.DownloadFileConfiguration;

final class DownloadErrorListener implements Response.ErrorListener {

    final DownloadHandler handler;

    final DownloadFileConfiguration downloadConfig;

    static {
        ELibrary.getLibrary().i1("MTI3OA==");
    }

    DownloadErrorListener(DownloadHandler handler, DownloadFileConfiguration downloadFileConfiguration) {
        this.handler = handler;
        this.downloadConfig = downloadFileConfiguration;
    }

    /**
     * 下载错误
     *
     * @param volleyError com.ixratia.minivolley.VolleyError VolleyError
     */
    @Override
    public final void onError(VolleyError volleyError) {
    }

    private void fade() {
    }
}
