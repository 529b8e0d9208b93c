package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.activity.YilianPayWebActivity;

/**
 * Web view client for the Yilian pay page. onPageStarted is called when a main-frame navigation
 * starts, with the target URL.
 */
public final class YilianPayWebViewClient extends WebViewClient {
    static {
        ELibrary.getLibrary().i1("MTE4");
    }

    final YilianPayWebActivity activity;

    public YilianPayWebViewClient(YilianPayWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    private void fade() {
    }
}
