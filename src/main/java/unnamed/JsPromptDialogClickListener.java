/*
 * Dialog click listener built with an H5PayActivity.a callback and a WebView JsPromptResult, both
 * kept in final fields for the dialog's lifetime.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

import com.alipay.sdk.app.H5PayActivity;
import com.edog.ELibrary;

public final class JsPromptDialogClickListener implements DialogInterface.OnClickListener
{
    final H5PayActivity.a callback;
    final JsPromptResult result;

    static
    {
        ELibrary.getLibrary().i1("Mjgy");
    }

    public JsPromptDialogClickListener(H5PayActivity.a callback, JsPromptResult result)
    {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
    }
}
