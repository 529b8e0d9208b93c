package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.edog.ELibrary;

final class MarketingWebViewClient extends WebViewClient {
	final PushMarketingDialog dialog;

	static {
		ELibrary.getLibrary().i1("MzMxMw==");
	}
	
	MarketingWebViewClient(PushMarketingDialog dialog) {
		this.dialog=dialog;
	}

	/**
	 * The pop-up stays hidden while its page loads; MarketingChromeClient shows it when done.
	 */
	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		if (dialog.contentView != null) {
			dialog.contentView.setVisibility(View.INVISIBLE);
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		// Every resource loads from the network as usual.
		return super.shouldInterceptRequest(view, url);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning false lets the WebView load the URL itself rather than the app handling it.
		return false;
	}

	private void fade() {
	}
	
}
