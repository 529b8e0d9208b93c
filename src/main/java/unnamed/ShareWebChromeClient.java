package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;

/**
 * Chrome client for the share page web view, bound to one activity.
 */
public final  class ShareWebChromeClient  extends WebChromeClient{

    final MyUserShareActivity activity;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzE3");
    }

    public ShareWebChromeClient(MyUserShareActivity paramMyUserShareActivity) {
        this.activity = paramMyUserShareActivity;
    }

    /**
     * paramInt is the load progress, from 0 to 100.
     */
    @Override
    public final void onProgressChanged(WebView paramWebView, int paramInt) {
        // The loading view goes once the page is all there.
        if (paramInt >= 100) {
            activity.showLoading(false);
        }
    }

    // Never called.
    private void fade() {}
}
