/*
 * Stand-in for the Alipay SDK's AuthActivity (the web sign-in page), which can't be had here. No
 * sign-in page is reached: each step ends the page, so the sign-in answers cancelled.
 */
package com.alipay.sdk.auth;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class AuthActivity extends Activity {

	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		a(this);
	}

	/** Runs the sign-in request: none can be made, so the page ends cancelled. */
	public static void a(AuthActivity activity) {
		activity.finish();
	}

	/** Offers a retry after a failed connection: there is nothing to retry, so the page ends. */
	public static void b(AuthActivity activity) {
		activity.finish();
	}

	/** Tells that the service is busy: the page ends. */
	public static void c(AuthActivity activity) {
		activity.finish();
	}

	/** The page's web view, made on first use. */
	public static WebView d(AuthActivity activity) {
		if (activity.webView == null) {
			activity.webView = new WebView(activity);
		}
		return activity.webView;
	}

	/** Hides the loading indicator; the stand-in shows none. */
	public static void i(AuthActivity activity) {
	}
}
