/*
 * Dialog listener for a telephone link in the pay web page. The right button passes the tel: URL
 * to the dialer, and the left button does nothing.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.edog.ELibrary;

final class WePayWebDialogListener extends ConfirmDialog {
    static {
        ELibrary.getLibrary().i1("MTE2");
    }

    final WePayWebViewClient webViewClient;
    final String url;

    WePayWebDialogListener(WePayWebViewClient webViewClient, String url) {
        this.webViewClient = webViewClient;
        this.url = url;
    }

    /** 确定: the bank's number is dialled. */
    @Override
    public final void onRightButtonClick(int idx) {
        // ACTION_DIAL only opens the dialer with the number filled in; no call starts until the
        // user places it.
        webViewClient.activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
    }

    /** 放弃: no call. */
    @Override
    public final void onLeftButtonClick(int idx) {
    }

    private void fade() {
    }
}
