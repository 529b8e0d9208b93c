/*
 * Download listener for an H5AuthActivity web page. onDownloadStart ignores the URL and its other
 * arguments, so a download request from the page starts nothing.
 */
package unnamed;

import android.webkit.DownloadListener;

import com.alipay.sdk.app.H5AuthActivity;
import com.edog.ELibrary;

public final class H5AuthDownloadListener implements DownloadListener {
    static {
        ELibrary.getLibrary().i1("MzIyMA==");
    }

    final H5AuthActivity activity;

    public H5AuthDownloadListener(H5AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String paramString1, String paramString2, String paramString3,
                                      String paramString4, long paramLong) {
    }
}
