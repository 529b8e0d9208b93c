/*
 * Dialog click listener that keeps an H5PayActivity.a instance and the JsResult of a page's
 * JavaScript dialog. Its onClick body is empty, so a click touches neither of them.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.alipay.sdk.app.H5PayActivity;
import com.edog.ELibrary;

public final class H5PayClickListener implements DialogInterface.OnClickListener {
    final H5PayActivity.a payListener;
    final JsResult jsResult;

    static {
        ELibrary.getLibrary().i1("MjI4");
    }

    public H5PayClickListener(H5PayActivity.a payListener, JsResult confirmResult) {
        this.payListener = payListener;
        this.jsResult = confirmResult;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {}
}
