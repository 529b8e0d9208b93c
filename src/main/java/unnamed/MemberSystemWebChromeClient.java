/*
 * Chrome client for the MemberSystemWebActivity's web view: each progress report passes i < 100 to
 * showLoading, so reports from 0 to 99 keep the indicator on and 100 turns it off.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.activity.MemberSystemWebActivity;

public final class MemberSystemWebChromeClient extends WebChromeClient {

    final MemberSystemWebActivity activity;

    static {
        ELibrary.getLibrary().i1("ODIy");
    }

    public MemberSystemWebChromeClient(MemberSystemWebActivity pActivity) {
        activity = pActivity;
    }

    private void fade() {}


    @Override
    public final void onProgressChanged(WebView webview, int i) {
        // The loading indicator stays up until the page is fully loaded.
        activity.showLoading(i < 100);
    }
}
