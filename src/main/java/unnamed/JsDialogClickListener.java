/*
 * A dialog button listener that keeps the JsResult of a page's JavaScript dialog and the
 * H5PayActivity.a host; as written, onClick uses neither.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.alipay.sdk.app.H5PayActivity;
import com.edog.ELibrary;

public final class JsDialogClickListener implements DialogInterface.OnClickListener {
    final JsResult jsResult;
    final H5PayActivity.a host;

    static {
        ELibrary.getLibrary().i1("MjAy");
    }

    public JsDialogClickListener(H5PayActivity.a host, JsResult result) {
        this.host = host;
        this.jsResult = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
