package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.activity.YilianPayWebActivity;

/**
 * Chrome client for the Yilian pay page. Per WebChromeClient, progress is reported in the range 0
 * to 100.
 */
public final class YilianPayWebChromeClient extends WebChromeClient {
    static {
        ELibrary.getLibrary().i1("MTIw");
    }

    final YilianPayWebActivity activity;

    public YilianPayWebChromeClient(YilianPayWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
    }

    private void fade() {
    }
}
