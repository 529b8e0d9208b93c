package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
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

    /**
     * The page's end (a url with "/pay/result", resultCode and orderId in it) tells the payment's
     * state; the rest is the bank's.
     */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (url == null) {
            return;
        }
        if (url.contains("/pay/result")) {
            Uri uri = Uri.parse(url);
            activity.onPayStateChanged(uri.getQueryParameter("resultCode"), uri.getQueryParameter("orderId"), false);
        }
    }

    private void fade() {
    }
}
