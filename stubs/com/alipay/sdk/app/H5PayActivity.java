/*
 * Stand-in for the Alipay mobile payment SDK's H5PayActivity (the web cashier used when the Alipay
 * app is missing), which can't be had here. It loads no cashier page: the payment ends unpaid and
 * the page closes at once.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

public class H5PayActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		f(this);
	}

	/** Ends the payment page; nothing was paid. */
	public static void f(H5PayActivity activity) {
		activity.finish();
	}

	/** The cashier page's dialogs (alert, confirm, prompt). */
	public static class a extends WebChromeClient {
	}

	/** The cashier page's loading; this$0 is the page it belongs to. */
	public static class b extends WebViewClient {

		public final H5PayActivity this$0;

		public b(H5PayActivity activity) {
			this.this$0 = activity;
		}
	}
}
