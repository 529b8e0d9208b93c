/*
 * Shows the Yilian pay page's load progress on the activity's web_progress bar.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.activity.YilianPayWebActivity;

public final class YilianPayWebChromeClient extends WebChromeClient {
    static {
        ELibrary.getLibrary().i1("MTIw");
    }

    final YilianPayWebActivity activity;

    public YilianPayWebChromeClient(YilianPayWebActivity activity) {
        this.activity = activity;
    }

    /** The page's loading shows on the bar under the title, which goes once it is loaded. */
    @Override
    public final void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        // Looked up on every callback; if the layout has no such bar, nothing is shown.
        ProgressBar bar = (ProgressBar) activity.findViewById(R.id.web_progress);
        if (bar != null) {
            bar.setProgress(progress);
            // At 100 the bar hides. Any lower value, such as 40 when a new page starts, shows it
            // again.
            bar.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    private void fade() {
    }
}
