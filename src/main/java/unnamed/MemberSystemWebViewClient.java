/*
 * Web view client for MemberSystemWebActivity that turns the loading indicator on when each page
 * starts, leaving the chrome client's progress report of 100 to turn it off.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.activity.MemberSystemWebActivity;

public final class MemberSystemWebViewClient extends WebViewClient {

    final MemberSystemWebActivity activity;

    static {
        ELibrary.getLibrary().i1("ODIz");
    }

    public MemberSystemWebViewClient(MemberSystemWebActivity pActivity) {
        activity = pActivity;
    }

    private void fade() {}

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return null;
    }

    @Override
    public final void onPageStarted(final WebView view, final String s, final Bitmap bitmap) {
        activity.showLoading(true);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView webview, final String s) {
        // Returning false lets the web view load every link itself, inside this screen, and the
        // null from shouldInterceptRequest leaves each resource to load normally.
        return false;
    }
}
