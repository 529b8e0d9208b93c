/*
 * Implements the WebView DownloadListener for an AuthActivity. Its onDownloadStart ignores all
 * five arguments (URL, user agent, content disposition, MIME type and length) and returns at once.
 */
package unnamed;

import android.webkit.DownloadListener;

import com.alipay.sdk.auth.AuthActivity;
import com.edog.ELibrary;

public final class AuthDownloadListener implements DownloadListener {
    final AuthActivity activity;

    static {
        ELibrary.getLibrary().i1("NTkw");
    }

    public AuthDownloadListener(AuthActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onDownloadStart(String arg0, String arg1, String arg2, String arg3, long arg4) {
    }
}
