/*
 * Watches each page the pay web view starts loading. A tel: link is stopped and turned into a call
 * dialog. A result page's resultCode and orderId are passed to the activity.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.activity.WePayWebActivity;

public final class WePayWebViewClient extends WebViewClient {
    static {
        ELibrary.getLibrary().i1("MTE1");
    }

    final WePayWebActivity activity;

    public WePayWebViewClient(WePayWebActivity activity) {
        this.activity = activity;
    }

    /**
     * The page's end (a url with "/pay/result", resultCode and orderId in it) tells the payment's
     * state; a telephone link asks before calling the bank.
     */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (url == null) {
            return;
        }
        if (url.startsWith("tel:")) {
            // Loading stops first so the WebView does not try to open the tel: scheme itself.
            view.stopLoading();
            // substring(4) drops the "tel:" prefix, so "tel:12345" shows "12345".
            WePayWebActivity.showCallPhoneDialog(activity, new WePayWebDialogListener(this, url), url.substring(4));
            return;
        }
        if (url.contains("/pay/result")) {
            Uri uri = Uri.parse(url);
            // Either parameter is null when it is absent from the URL.
            activity.onPayStateChanged(uri.getQueryParameter("resultCode"), uri.getQueryParameter("orderId"), false);
        }
    }

    private void fade() {
    }
}
