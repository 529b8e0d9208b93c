/*
 * Dialog click listener built with a handler and a JsPromptResult; onClick has an empty body, so a
 * click neither confirms nor cancels the stored result or calls the handler.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

import com.alipay.sdk.app.H5PayActivity;
import com.edog.ELibrary;

public final class PromptResultClickListener implements DialogInterface.OnClickListener {

	final JsPromptResult result;
	final H5PayActivity.a handler;

	static {
		ELibrary.getLibrary().i1("MjY4");
	}
	public PromptResultClickListener(H5PayActivity.a handler, JsPromptResult result) {
		this.handler = handler;
		this.result = result;
	}

	@Override
	public final void onClick(DialogInterface alertDialog, int i) {
	}
}
