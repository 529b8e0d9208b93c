/*
 * WebViewClient of the share page that shows the loading view at each page start. Request handling
 * is left to the WebView: no request is intercepted and no URL load is overridden.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;

public final  class ShareWebViewClient  extends WebViewClient{


    final MyUserShareActivity activity;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzE2");
    }

    public ShareWebViewClient(MyUserShareActivity paramMyUserShareActivity) {
        this.activity = paramMyUserShareActivity;
    }

    /**
     * The loading view shows while a page loads; ShareWebChromeClient takes it away.
     */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap bitmap) {
        activity.showLoading(true);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Null tells the WebView to fetch the resource itself.
        WebResourceResponse webResourceResponse = null;
        return webResourceResponse;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // False lets the WebView load the URL in place.
        boolean bIsUnionPay = false;
        return bIsUnionPay;
    }

    // Never called.
    private void fade() {}
}
