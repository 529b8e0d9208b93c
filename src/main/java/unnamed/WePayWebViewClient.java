package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.activity.WePayWebActivity;

/**
 * Web view client for the WePay page. onPageStarted is called when a main-frame navigation begins,
 * with the URL being loaded.
 */
public final class WePayWebViewClient extends WebViewClient {
    static {
        ELibrary.getLibrary().i1("MTE1");
    }

    final WePayWebActivity activity;

    public WePayWebViewClient(WePayWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    private void fade() {
    }
}
