/*
 * Keeps the given H5PayActivity.a value and a JsResult for a dialog button; the onClick body is
 * empty, so a click neither confirms nor cancels the JsResult.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.alipay.sdk.app.H5PayActivity;
import com.edog.ELibrary;

/** JS弹框点击监听器
 */
public final class JsPromptClickListener implements DialogInterface.OnClickListener {

    final H5PayActivity.a payListener;
    final JsResult jsResult;

    static {
        ELibrary.getLibrary().i1("MTg0");
    }

    public JsPromptClickListener(H5PayActivity.a payListener, JsResult jsResult) {
        this.payListener = payListener;
        this.jsResult = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }

}
